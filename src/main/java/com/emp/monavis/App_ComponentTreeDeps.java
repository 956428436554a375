/*
 * Empty final class with no fields or methods.
 */
package com.emp.monavis;

public final class App_ComponentTreeDeps {

}
