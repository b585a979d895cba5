// Stand-in for the host IDE's project: known by its name, holding one instance of each project
// service that the loaded plug-in registers.
package com.intellij.openapi.project

import com.intellij.ide.plugins.PluginDescriptor
import java.util.concurrent.ConcurrentHashMap

class Project(val name: String) {
  private val services = ConcurrentHashMap<Class<*>, Any>()

  fun <T : Any> getService(serviceClass: Class<T>): T = serviceClass.cast(services.computeIfAbsent(serviceClass) {
    check(it.name in PluginDescriptor.loaded.classNames("projectService", "serviceImplementation")) {
      "${it.name} is not a registered project service"
    }
    it.getDeclaredConstructor().newInstance()
  })
}
