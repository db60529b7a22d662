/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.eldedex.app.andserver.plugin.generator;

public final class Generator {
}
