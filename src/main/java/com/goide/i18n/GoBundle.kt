package com.goide.i18n

import java.text.MessageFormat
import java.util.ResourceBundle
import java.util.function.Supplier

/**
 * The plug-in's texts, read from messages/GoBundle.properties; params fill the {0}, {1}, ...
 * placeholders of the text.
 */
object GoBundle {
  private val bundle: ResourceBundle = ResourceBundle.getBundle("messages.GoBundle")

  fun message(key: String, vararg params: Any): String = MessageFormat.format(bundle.getString(key), *params)

  /**
   * Reads the text only when the supplier is asked, not when it is made.
   */
  fun messagePointer(key: String, vararg params: Any): Supplier<String> = Supplier { message(key, *params) }
}
