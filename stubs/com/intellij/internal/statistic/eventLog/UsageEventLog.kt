// Stand-in for the host IDE's usage-statistics API: records each logged event and prints it.
package com.intellij.internal.statistic.eventLog

import java.util.concurrent.CopyOnWriteArrayList

object UsageEventLog {
  data class Event(val groupId: String, val eventId: String, val data: Map<String, Any>)

  val events: MutableList<Event> = CopyOnWriteArrayList()

  fun logCounterEvent(groupId: String, eventId: String, data: Map<String, Any>) {
    events += Event(groupId, eventId, data)
    println("Usage event $groupId/$eventId $data")
  }
}
