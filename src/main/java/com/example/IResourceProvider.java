package com.example;

/**
 * Reads strings, plurals and colours by resource id, so view models need no Context.
 */
public interface IResourceProvider {
    int getColor(int id);

    /**
     * A colour resource as hex text, for places that take colours as strings.
     */
    String getColorHex(int id);

    String getString(int id);

    String getString(int id, Object... formatArgs);

    /**
     * quantity only picks the plural form; to print it, pass it again through the formatArgs
     * overload.
     */
    String getQuantityString(int id, int quantity);

    String getQuantityString(int id, int quantity, Object... formatArgs);
}
