/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ixlarex.huayu;

public class DataBindingInfo {

}
