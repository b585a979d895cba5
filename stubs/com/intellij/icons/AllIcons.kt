// Stand-in for the host IDE's icon set: each icon paints one solid shape.
package com.intellij.icons

import java.awt.Color
import java.awt.Component
import java.awt.Graphics
import javax.swing.Icon

object AllIcons {
  object General {
    val Settings: Icon = SolidIcon("General.Settings", Color.GRAY)
  }
}

private class SolidIcon(private val name: String, private val color: Color) : Icon {
  override fun paintIcon(c: Component?, g: Graphics, x: Int, y: Int) {
    g.color = color
    g.fillOval(x, y, iconWidth, iconHeight)
  }

  override fun getIconWidth() = 16

  override fun getIconHeight() = 16

  override fun toString() = name
}
