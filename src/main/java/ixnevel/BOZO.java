/*
 * Declares an empty public class with no fields or methods.
 */
package ixnevel;

public class BOZO {
}
