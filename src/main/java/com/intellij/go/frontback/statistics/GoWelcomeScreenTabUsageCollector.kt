package com.intellij.go.frontback.statistics

import com.intellij.internal.statistic.eventLog.UsageEventLog

/**
 * Counts the clicks on the welcome screen tab's buttons, one event a click carrying its feature.
 */
object GoWelcomeScreenTabUsageCollector {
  private const val GROUP_ID = "go.welcome.screen.tab"
  private const val BUTTON_CLICKED_EVENT_ID = "button.clicked"

  enum class Feature { Terminal, Docker, Kubernetes, HttpClient, Database, Plugins }

  fun logWelcomeScreenTabButtonClicked(feature: Feature) {
    UsageEventLog.logCounterEvent(GROUP_ID, BUTTON_CLICKED_EVENT_ID, mapOf("feature" to feature.name))
  }
}
