/*
 * An empty marker class with no fields, methods or behavior.
 */
package com.lorsanex.children;

public class DataBindingInfo {
}
