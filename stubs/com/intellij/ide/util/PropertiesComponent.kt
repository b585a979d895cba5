// Stand-in for the host IDE's application-wide key-value store: kept in memory.
package com.intellij.ide.util

import java.util.concurrent.ConcurrentHashMap

class PropertiesComponent private constructor() {
  /**
   * Unlike the IDE's store, values vanish when the process ends.
   */
  private val values = ConcurrentHashMap<String, String>()

  fun getValue(name: String): String? = values[name]

  fun setValue(name: String, value: String) {
    values[name] = value
  }

  fun getLong(name: String, defaultValue: Long): Long = values[name]?.toLongOrNull() ?: defaultValue

  companion object {
    private val instance = PropertiesComponent()

    fun getInstance(): PropertiesComponent = instance
  }
}
