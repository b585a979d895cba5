// Stand-in for the host IDE's plug-in loader: reads a plug-in descriptor and creates the classes
// that it registers.
package com.intellij.ide.plugins

import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource

class PluginDescriptor private constructor(private val document: Document) {
  /** The feature UIs that the plug-in registers, created once, in the descriptor's order. */
  val welcomeScreenFeatureUIs: List<WelcomeScreenFeatureUI> by lazy { createExtensions("welcomeScreenFeatureUI") }

  fun classNames(tag: String, attribute: String): List<String> {
    val elements = document.getElementsByTagName(tag)
    return (0 until elements.length).map { (elements.item(it) as Element).getAttribute(attribute) }
  }

  /** Creates each class registered under [tag], handing [args] to its constructor. */
  @Suppress("UNCHECKED_CAST")
  fun <T> createExtensions(tag: String, vararg args: Any): List<T> = classNames(tag, "implementation").map { name ->
    Class.forName(name).constructors.single { it.parameterCount == args.size }.newInstance(*args) as T
  }

  companion object {
    /** The descriptor that the host loaded last. */
    lateinit var loaded: PluginDescriptor
      private set

    /** Loads [xml], by default the plug-in's META-INF/plugin.xml on the class path. */
    fun load(xml: String = PluginDescriptor::class.java.getResource("/META-INF/plugin.xml")!!.readText()): PluginDescriptor {
      val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      loaded = PluginDescriptor(builder.parse(InputSource(StringReader(xml))))
      return loaded
    }
  }
}
