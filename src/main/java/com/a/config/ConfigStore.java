/*
 * An empty public class that has only the implicit no-argument constructor.
 */
package com.a.config;

public class ConfigStore {
}
