/*
 * An empty public interface that declares no methods and no constants.
 */
package com.a.config;

public interface ConfigCallback {
}
