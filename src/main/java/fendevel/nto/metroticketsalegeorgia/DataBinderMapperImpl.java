/*
 * Picks which generated binding class to build for an inflated layout, and converts between layout
 * tags, layout ids and bindable-property names. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id. A zero there means the layout is not one of the
 * fourteen this mapper knows, and null is returned. For a known layout, the root view's tag must
 * match that layout's expected tag string, or an exception is thrown, and only then is the binding
 * built. Two static tables answer the reverse queries, tag to layout id and property id to name.
 */
package fendevel.nto.metroticketsalegeorgia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fendevel.nto.metroticketsalegeorgia.databinding.ActivityJourneyBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityPassengerInfoBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityReturnBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ActivityTicketBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.CvAdressBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.CvInputBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemBusSchemaBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemJourneyBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemJourneyDayBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemPassengerInfoBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemReturnBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemSelectedSeatBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemTerminalBindingImpl;
import fendevel.nto.metroticketsalegeorgia.databinding.ItemTicketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state, and everything it reads lives in static tables, so separate instances
 * give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYJOURNEY = 1;

  private static final int LAYOUT_ACTIVITYPASSENGERINFO = 2;

  private static final int LAYOUT_ACTIVITYRETURN = 3;

  private static final int LAYOUT_ACTIVITYTICKET = 4;

  private static final int LAYOUT_CVADRESS = 5;

  private static final int LAYOUT_CVINPUT = 6;

  private static final int LAYOUT_ITEMBUSSCHEMA = 7;

  private static final int LAYOUT_ITEMJOURNEY = 8;

  private static final int LAYOUT_ITEMJOURNEYDAY = 9;

  private static final int LAYOUT_ITEMPASSENGERINFO = 10;

  private static final int LAYOUT_ITEMRETURN = 11;

  private static final int LAYOUT_ITEMSELECTEDSEAT = 12;

  private static final int LAYOUT_ITEMTERMINAL = 13;

  private static final int LAYOUT_ITEMTICKET = 14;

  /**
   * Capacity 14 matches the fourteen layouts put below; the keys are R.layout resource ids and the
   * values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey, LAYOUT_ACTIVITYJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passenger_info, LAYOUT_ACTIVITYPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return, LAYOUT_ACTIVITYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_adress, LAYOUT_CVADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_input, LAYOUT_CVINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_schema, LAYOUT_ITEMBUSSCHEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey, LAYOUT_ITEMJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_journey_day, LAYOUT_ITEMJOURNEYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_info, LAYOUT_ITEMPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_return, LAYOUT_ITEMRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_seat, LAYOUT_ITEMSELECTEDSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terminal, LAYOUT_ITEMTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
  }

  /**
   * Builds the binding for a layout inflated as one root view. It returns null for layouts this
   * mapper does not know, and throws when the root view's tag is missing or does not match the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an R.layout id from another module is absent here, so get returns 0 and the
    // method goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from an unknown layout still
      // yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The layout id picks the case and the tag then confirms it, so a view tagged for
      // item_ticket but passed with activity_journey's id fails with IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJOURNEY: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of throwing.
          if ("layout/activity_journey_0".equals(tag)) {
            return new ActivityJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSENGERINFO: {
          if ("layout/activity_passenger_info_0".equals(tag)) {
            return new ActivityPassengerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passenger_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURN: {
          if ("layout/activity_return_0".equals(tag)) {
            return new ActivityReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKET: {
          if ("layout/activity_ticket_0".equals(tag)) {
            return new ActivityTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_CVADRESS: {
          if ("layout/cv_adress_0".equals(tag)) {
            // The cv_adress and cv_input bindings take an array of root views, so the single view
            // is wrapped in a one-element array.
            return new CvAdressBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cv_adress is invalid. Received: " + tag);
        }
        case  LAYOUT_CVINPUT: {
          if ("layout/cv_input_0".equals(tag)) {
            return new CvInputBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cv_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSCHEMA: {
          if ("layout/item_bus_schema_0".equals(tag)) {
            return new ItemBusSchemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_schema is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEY: {
          if ("layout/item_journey_0".equals(tag)) {
            return new ItemJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNEYDAY: {
          if ("layout/item_journey_day_0".equals(tag)) {
            return new ItemJourneyDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journey_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSENGERINFO: {
          if ("layout/item_passenger_info_0".equals(tag)) {
            return new ItemPassengerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_passenger_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRETURN: {
          if ("layout/item_return_0".equals(tag)) {
            return new ItemReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDSEAT: {
          if ("layout/item_selected_seat_0".equals(tag)) {
            return new ItemSelectedSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERMINAL: {
          if ("layout/item_terminal_0".equals(tag)) {
            return new ItemTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terminal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, since every known case either returns a binding
    // or throws.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. Only cv_adress and cv_input are handled
   * here, and any other known layout falls out of the switch to return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the rest of the array goes to the binding
      // constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CVADRESS: {
          if ("layout/cv_adress_0".equals(tag)) {
            return new CvAdressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cv_adress is invalid. Received: " + tag);
        }
        case  LAYOUT_CVINPUT: {
          if ("layout/cv_input_0".equals(tag)) {
            return new CvInputBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cv_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag such as layout/item_ticket_0 into
   * R.layout.item_ticket.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields null from the map, which becomes 0 here instead of failing on
    // unboxing, the same "no layout" value the other lookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to its property name, for example 13 to startTerminal; ids outside 0 to 15
   * give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the androidx base adapters mapper, with a fresh instance on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on first access to sKeys, which is the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Names and numbers must stay in step with the BR constants; a mismatch would report the
      // wrong property name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "busSchema");
      sKeys.put(2, "day");
      sKeys.put(3, "endTerminal");
      sKeys.put(4, "journey");
      sKeys.put(5, "journeyTime");
      sKeys.put(6, "parameters");
      sKeys.put(7, "passengerCount");
      sKeys.put(8, "position");
      sKeys.put(9, "returnTime");
      sKeys.put(10, "returney");
      sKeys.put(11, "seat");
      sKeys.put(12, "seatMargin");
      sKeys.put(13, "startTerminal");
      sKeys.put(14, "terminal");
      sKeys.put(15, "ticket");
    }
  }

  /**
   * Uses the same holder pattern and is filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // The keys are exactly the tag strings that getDataBinder accepts, so a tag valid there
      // resolves here to the same layout.
      sKeys.put("layout/activity_journey_0", R.layout.activity_journey);
      sKeys.put("layout/activity_passenger_info_0", R.layout.activity_passenger_info);
      sKeys.put("layout/activity_return_0", R.layout.activity_return);
      sKeys.put("layout/activity_ticket_0", R.layout.activity_ticket);
      sKeys.put("layout/cv_adress_0", R.layout.cv_adress);
      sKeys.put("layout/cv_input_0", R.layout.cv_input);
      sKeys.put("layout/item_bus_schema_0", R.layout.item_bus_schema);
      sKeys.put("layout/item_journey_0", R.layout.item_journey);
      sKeys.put("layout/item_journey_day_0", R.layout.item_journey_day);
      sKeys.put("layout/item_passenger_info_0", R.layout.item_passenger_info);
      sKeys.put("layout/item_return_0", R.layout.item_return);
      sKeys.put("layout/item_selected_seat_0", R.layout.item_selected_seat);
      sKeys.put("layout/item_terminal_0", R.layout.item_terminal);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
    }
  }
}
