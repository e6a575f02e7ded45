/*
 * The mod's three modifier operations, each mapped one to one onto a vanilla operation.
 */
package com.dralalio.aegis_ascension.platform;

public enum AttributeOperation {
    ADDITION,
    MULTIPLY_BASE,
    MULTIPLY_TOTAL
}
