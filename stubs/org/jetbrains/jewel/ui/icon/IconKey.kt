// Stand-in for the host IDE's icon key: the path of an icon among the resources of iconClass's
// class loader.
package org.jetbrains.jewel.ui.icon

class IconKey(val path: String, val iconClass: Class<*>)
