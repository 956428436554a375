/*
 * Empty public class with no fields, methods or explicit constructor.
 */
package com.emp.monavis;

public class DataBindingTriggerClass {

}
