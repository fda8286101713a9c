/*
 * Stand-in for the bus ticket service, which can't be reached from here: a small HTTP server on
 * this machine (the JDK's HTTP server and Gson) that answers the calls the app makes. Every answer
 * is computed from data.json beside this file (terminals, routes with stop order, times, fares and
 * bus type, seat layouts, notices) and from the reservation codes and tickets stored by earlier
 * calls. The card-payment page it also serves is a billing stand-in of its own (PaymentPage).
 */
package ticketservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TicketService {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter SEFER_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
    static final int FREE = 0;

    public static class Data {
        public String minVersion;
        public List<Terminal> terminals;
        public List<Map<String, String>> transferCities;
        public List<Route> routes;
        public Map<String, Layout> layouts;
        public List<Notice> notices;
    }

    public static class Terminal { String code, name, nameKa; }

    public static class Route {
        String name, busType;
        int layout, returnPercent;
        List<Integer> days;
        List<String> departures;
        List<Stop> stops;
    }

    public static class Stop { String code; int minutes, fare; }

    public static class Layout { String name; List<int[]> rows; }

    public static class Notice { int Id; String Header, Body, image, HtmlBody; }

    /** A saved ticket. */
    static class Sold { String refNo, seferNo, surname; int seat, gender; }

    /** One dated trip of a route, between two of its stops (indexes into stops). */
    record Trip(int route, int departure, LocalDate date, int from, int to) {
        String seferNo() { return (route + 1) + "-" + (departure + 1) + "-" + date.format(SEFER_DAY); }
    }

    final Data data;
    final Path dir;
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final List<Sold> sold = new ArrayList<>();
    /** The trip and seat ("SEFERNO/seat") each reservation code was issued for. */
    final Map<String, String> reservedFor = new HashMap<>();
    int codes, sales;
    HttpServer server;

    public TicketService(Path dir) throws IOException {
        this.dir = dir;
        try (Reader reader = Files.newBufferedReader(dir.resolve("data.json"))) {
            this.data = gson.fromJson(reader, Data.class);
        }
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public TicketService start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() { server.stop(0); }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/busticketservicejson.svc/")) {
                String op = path.substring("/busticketservicejson.svc/".length());
                JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
                Object answer = answer(op, body == null ? new JsonObject() : body);
                if (answer == null) {
                    send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                } else {
                    send(exchange, 200, "application/json", gson.toJson(answer));
                }
            } else if (path.equals("/busticketservice.svc")) {
                String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction"));
                send(exchange, 200, "text/xml", terminalTable(action.endsWith("georgiaBeginTerminalList")));
            } else if (path.startsWith("/ThreeDPay")) {
                PaymentPage.handle(exchange);
            } else if (path.startsWith("/images/") && Files.exists(dir.resolve(path.substring(8)))) {
                exchange.sendResponseHeaders(200, 0);
                exchange.getResponseBody().write(Files.readAllBytes(dir.resolve(path.substring(8))));
                exchange.close();
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e));
        }
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The JSON operations, each wrapped in "<Operation>Result"; null for an unknown ticket or operation. */
    Object answer(String op, JsonObject body) {
        switch (op) {
            case "CheckWebService": {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("IsSalesOpen", compareVersions(text(body, "version"), data.minVersion) >= 0);
                result.put("IsShowMsg", false);
                result.put("Message", "");
                return Map.of("CheckWebServiceResult", result);
            }
            case "GetCampaignNotices": {
                List<Map<String, Object>> set = new ArrayList<>();
                for (Notice notice : data.notices) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("Id", notice.Id);
                    item.put("Header", notice.Header);
                    item.put("Body", notice.Body);
                    item.put("ImageUrl", baseUrl() + "/images/" + notice.image);
                    item.put("HtmlBody", notice.HtmlBody);
                    set.add(item);
                }
                return Map.of("GetCampaignNoticesResult", Map.of("ResultCode", 0, "ResultMessage", "", "ResultSet", set));
            }
            case "getTransferAirCombo":
                return data.transferCities;
            case "getTransferDateList": {
                List<String> dates = new ArrayList<>();
                LocalDate first = LocalDate.parse(text(body, "date"), DAY);
                for (LocalDate day = first; day.isBefore(first.plusDays(60)); day = day.plusDays(1)) {
                    if (!trips(text(body, "departure"), text(body, "destination"), day, true, LocalTime.of(3, 0)).isEmpty()) {
                        dates.add(day.format(DAY));
                    }
                }
                return Map.of("getTransferDateListResult", dates);
            }
            case "getJourneyListV3": {
                List<Map<String, Object>> journeys = new ArrayList<>();
                LocalDate day = LocalDate.parse(text(body, "journeyDate"), DAY);
                for (Trip trip : trips(text(body, "departure"), text(body, "destination"), day,
                        "1".equals(text(body, "GetNextDayJourney")), LocalTime.parse(text(body, "NextDayTimeLimit")))) {
                    journeys.add(journey(trip, day));
                }
                return Map.of("getJourneyListV3Result", journeys);
            }
            case "getBusSchema":
                return Map.of("getBusSchemaResult", busSchema(trip(text(body, "journeyNo"),
                        Integer.parseInt(text(body, "departureId")), Integer.parseInt(text(body, "destinationId")))));
            case "getReservationCodes": {
                List<String> issued = new ArrayList<>();
                for (JsonElement seat : body.getAsJsonArray("seatNo")) {
                    issued.add(String.format("MG%06d", ++codes));
                    reservedFor.put(issued.get(issued.size() - 1), text(body, "journeyNo") + "/" + seat.getAsString());
                }
                return Map.of("getReservationCodesResult", issued);
            }
            case "saveTicketInfoNew3":
                return Map.of("saveTicketInfoNew3Result", save(body.getAsJsonObject("ticketInfoList").getAsJsonArray("Tickets")));
            case "GetETicketPDF":
                for (Sold ticket : sold) {
                    if (ticket.refNo.equals(text(body, "RefNo")) && ticket.surname.equalsIgnoreCase(text(body, "LastName"))) {
                        return Map.of("GetETicketPDFResult", baseUrl() + "/ETicket/" + ticket.refNo + ".pdf");
                    }
                }
                return null;
            default:
                return null;
        }
    }

    static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** The SOAP terminal list: where a route can be boarded (begin) or left (end). */
    String terminalTable(boolean begin) {
        StringBuilder xml = new StringBuilder("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><NewDataSet>");
        for (Terminal terminal : data.terminals) {
            boolean served = data.routes.stream().anyMatch(route -> {
                int at = stopIndex(route, terminal.code);
                return at >= 0 && (begin ? at < route.stops.size() - 1 : at > 0);
            });
            if (served) {
                xml.append("<Table><BRANCHCODE>").append(escape(terminal.code)).append("</BRANCHCODE><BRANCHNAME>")
                        .append(escape(terminal.name)).append("</BRANCHNAME><LANGBRANCHNAME>")
                        .append(escape(terminal.nameKa)).append("</LANGBRANCHNAME></Table>");
            }
        }
        return xml.append("</NewDataSet></s:Body></s:Envelope>").toString();
    }

    static String escape(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static int stopIndex(Route route, String code) {
        for (int i = 0; i < route.stops.size(); i++) if (route.stops.get(i).code.equals(code)) return i;
        return -1;
    }

    /**
     * Trips boarding at from and leaving at to on day; with nextDay, the day runs from limit to limit
     * of the next day (a trip boarding after midnight belongs to the evening before).
     */
    List<Trip> trips(String from, String to, LocalDate day, boolean nextDay, LocalTime limit) {
        LocalDateTime start = nextDay ? day.atTime(limit) : day.atStartOfDay();
        LocalDateTime end = start.plusDays(1);
        List<Trip> trips = new ArrayList<>();
        for (int r = 0; r < data.routes.size(); r++) {
            Route route = data.routes.get(r);
            int a = stopIndex(route, from), b = stopIndex(route, to);
            if (a < 0 || b <= a) continue;
            for (int d = 0; d < route.departures.size(); d++) {
                for (LocalDate date = day.minusDays(1); !date.isAfter(day.plusDays(1)); date = date.plusDays(1)) {
                    Trip trip = new Trip(r, d, date, a, b);
                    LocalDateTime boarding = at(trip, a);
                    if (route.days.contains(date.getDayOfWeek().getValue()) && !boarding.isBefore(start) && boarding.isBefore(end)) {
                        trips.add(trip);
                    }
                }
            }
        }
        trips.sort(Comparator.comparing(trip -> at(trip, trip.from())));
        return trips;
    }

    LocalDateTime at(Trip trip, int stop) {
        Route route = data.routes.get(trip.route());
        return trip.date().atTime(LocalTime.parse(route.departures.get(trip.departure()))).plusMinutes(route.stops.get(stop).minutes);
    }

    /** The dated trip of a SEFERNO ("route-departure-yyyyMMdd") between the stops of order from and to. */
    Trip trip(String seferNo, int from, int to) {
        String[] part = seferNo.split("-");
        return new Trip(Integer.parseInt(part[0]) - 1, Integer.parseInt(part[1]) - 1, LocalDate.parse(part[2], SEFER_DAY), from - 1, to - 1);
    }

    int price(Trip trip) {
        int price = 0;
        for (int i = trip.from() + 1; i <= trip.to(); i++) price += data.routes.get(trip.route()).stops.get(i).fare;
        return price;
    }

    Layout layout(Trip trip) { return data.layouts.get(String.valueOf(data.routes.get(trip.route()).layout)); }

    int capacity(Layout layout) {
        int seats = 0;
        for (int[] row : layout.rows) for (int seat : row) if (seat != 0) seats++;
        return seats;
    }

    Map<String, Object> journey(Trip trip, LocalDate day) {
        Route route = data.routes.get(trip.route());
        LocalDateTime boarding = at(trip, trip.from()), arrival = at(trip, trip.to());
        int price = price(trip);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("SEFERNO", trip.seferNo());
        j.put("SIRANO1", trip.from() + 1);
        j.put("SIRANO2", trip.to() + 1);
        j.put("BUSDESCRIPTIONID", route.layout);
        j.put("BUSDESCRIPTION", layout(trip).name);
        j.put("BINISARAYOLDATESTR", boarding.format(DAY));
        j.put("SEFERTARIHISTR", trip.date().format(DAY));
        j.put("STOPHOUR", boarding.format(HOUR));
        j.put("ENDHOUR", arrival.format(HOUR));
        j.put("STARTLOCATION", name(route.stops.get(trip.from()).code));
        j.put("ENDLOCATION", name(route.stops.get(trip.to()).code));
        j.put("GUZERGAH", route.name);
        j.put("BUSTYPE", route.busType);
        j.put("KALANKOLTUK", capacity(layout(trip)) - soldOn(trip.seferNo()).size());
        j.put("INTPRICE", price);
        j.put("GEN_RETURNPRICE", String.valueOf(price * route.returnPercent / 100));
        j.put("CARDPRICE", price);
        // a trip that arrives after the search day runs through the night from day to the next
        j.put("JOURNEYDSC", arrival.toLocalDate().isAfter(day)
                ? "Night from " + day.format(DAY) + " to " + day.plusDays(1).format(DAY) : "");
        return j;
    }

    String name(String code) {
        return data.terminals.stream().filter(t -> t.code.equals(code)).findFirst().map(t -> t.name).orElse(code);
    }

    List<Sold> soldOn(String seferNo) {
        List<Sold> tickets = new ArrayList<>();
        for (Sold ticket : sold) if (ticket.seferNo.equals(seferNo)) tickets.add(ticket);
        return tickets;
    }

    /** Each row as 4 cells (columns 0, 1, 3, 4; 2 is the aisle), seat 0 a hidden filler. */
    List<Map<String, Object>> busSchema(Trip trip) {
        List<Sold> tickets = soldOn(trip.seferNo());
        List<Map<String, Object>> cells = new ArrayList<>();
        List<int[]> rows = layout(trip).rows;
        for (int r = 0; r < rows.size(); r++) {
            for (int col : new int[] {0, 1, 3, 4}) {
                int seat = rows.get(r)[col];
                int gender = genderOn(tickets, seat);
                int neighbour = genderOn(tickets, rows.get(r)[col ^ (col < 2 ? 1 : 7)]);
                Map<String, Object> cell = new LinkedHashMap<>();
                cell.put("AvailableGenders", gender == FREE && (neighbour == 1 || neighbour == 2) ? List.of(neighbour) : List.of(1, 2));
                cell.put("colNum", col);
                cell.put("floorNum", 1);
                cell.put("gender", gender);
                cell.put("isSold", seat != 0 && gender != FREE);
                cell.put("rowNum", r + 1);
                cell.put("seatNum", seat);
                cell.put("seatPrice", price(trip));
                cell.put("seatPriceType", 0);
                cell.put("seatType", 0);
                cells.add(cell);
            }
        }
        return cells;
    }

    /** The gender the seat is sold to, FREE when it is not sold (or is no seat). */
    static int genderOn(List<Sold> tickets, int seat) {
        for (Sold ticket : tickets) if (seat != 0 && ticket.seat == seat) return ticket.gender == FREE ? 3 : ticket.gender;
        return FREE;
    }

    /** The seat beside this one in its pair (columns 0/1 and 3/4): 0 if none, -1 if the seat is not on the bus. */
    static int neighbourOf(Layout layout, int seat) {
        for (int[] row : layout.rows) {
            for (int col : new int[] {0, 1, 3, 4}) if (seat != 0 && row[col] == seat) return row[col ^ (col < 2 ? 1 : 7)];
        }
        return -1;
    }

    /**
     * Saves all the tickets or none: a seat that is not on the bus, reserved under a code issued for
     * another trip or seat, already sold (before or in this request), or beside a seat sold to the
     * other gender refuses the whole sale.
     */
    Map<String, Object> save(Iterable<JsonElement> request) {
        List<Sold> accepted = new ArrayList<>();
        int amount = 0;
        List<String> refNos = new ArrayList<>();
        String fullName = null, refused = null;
        for (JsonElement element : request) {
            JsonObject t = element.getAsJsonObject();
            Trip trip = trip(text(t, "SEFERNO"), t.get("SIRANO1").getAsInt(), t.get("SIRANO2").getAsInt());
            Sold ticket = new Sold();
            ticket.refNo = text(t, "DREFNO");
            ticket.seferNo = trip.seferNo();
            ticket.surname = text(t, "CUSTOMERSURNAME");
            ticket.seat = t.get("SEATNO").getAsInt();
            ticket.gender = t.has("CUSTOMERGENDER") ? t.get("CUSTOMERGENDER").getAsInt() : FREE;
            List<Sold> taken = soldOn(ticket.seferNo);
            taken.addAll(accepted.stream().filter(s -> s.seferNo.equals(ticket.seferNo)).toList());
            int beside = neighbourOf(layout(trip), ticket.seat);
            int neighbour = genderOn(taken, beside);
            if (beside < 0) {
                refused = "Seat " + ticket.seat + " is not on this bus";
            } else if (reservedFor.containsKey(ticket.refNo) && !reservedFor.get(ticket.refNo).equals(ticket.seferNo + "/" + ticket.seat)) {
                refused = "Reservation " + ticket.refNo + " is for another trip or seat";
            } else if (genderOn(taken, ticket.seat) != FREE) {
                refused = "Seat " + ticket.seat + " is already sold";
            } else if ((neighbour == 1 || neighbour == 2) && (ticket.gender == 1 || ticket.gender == 2) && neighbour != ticket.gender) {
                refused = "Seat " + ticket.seat + " is beside a passenger of the other gender";
            }
            if (refused != null) break;
            accepted.add(ticket);
            amount += t.has("AMOUNT") ? t.get("AMOUNT").getAsInt() : 0;
            refNos.add(ticket.refNo);
            if (fullName == null) fullName = text(t, "CUSTOMERNAME") + " " + ticket.surname;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        if (refused == null) sold.addAll(accepted);
        result.put("Amount", refused == null ? amount : 0);
        result.put("BranchCode", "GURANDROID");
        result.put("ErrorCode", refused == null ? "" : "SEAT");
        result.put("ErrorMessage", refused == null ? "" : refused);
        result.put("ErrorState", refused == null ? 0 : 1);
        result.put("FullName", refused == null ? fullName : "");
        result.put("RefNos", refused == null ? String.join(",", refNos) : "");
        result.put("TransactionCode", refused == null ? "T" + (++sales) : "");
        return result;
    }
}
