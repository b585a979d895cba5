package com.intellij.go.frontback.welcomeScreen

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Project service: the welcome tab takes focus when it first opens in a project, and never takes
 * it back from what the user opened since.
 */
class GoWelcomeScreenPreventWelcomeTabFocusService {
  private val focusAsked = AtomicBoolean(false)

  fun isAllowedFocusOnWelcomeTab(): Boolean = !focusAsked.getAndSet(true)
}
