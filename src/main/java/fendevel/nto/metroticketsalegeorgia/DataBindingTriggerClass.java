/*
 * Declares an empty class with no fields or methods, so nothing here runs.
 */
package fendevel.nto.metroticketsalegeorgia;

public class DataBindingTriggerClass {
}
