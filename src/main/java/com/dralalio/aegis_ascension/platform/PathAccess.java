/*
 * Gives the directory in which JsonConfigAccess looks for its file.
 */
package com.dralalio.aegis_ascension.platform;

import java.nio.file.Path;

public interface PathAccess {
    Path configDirectory();
}
