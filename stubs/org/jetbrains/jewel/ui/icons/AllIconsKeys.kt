// Stand-in for the host IDE's icon keys, pointing at placeholder icons under stubs/icons.
package org.jetbrains.jewel.ui.icons

import org.jetbrains.jewel.ui.icon.IconKey

object AllIconsKeys {
  object Javaee {
    val WebService = IconKey("icons/platform/webService.svg", AllIconsKeys::class.java)
  }

  object Nodes {
    val Plugin = IconKey("icons/platform/plugin.svg", AllIconsKeys::class.java)
  }
}
