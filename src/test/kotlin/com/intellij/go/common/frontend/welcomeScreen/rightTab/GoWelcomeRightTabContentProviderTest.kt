/*
 * Creates the welcome tab's content provider from the plug-in descriptor on the test class path
 * and checks its behaviour. The checks cover the header texts, one-time focus per project, the
 * order, texts, icons and border tints of the feature buttons, and what a click logs and opens.
 * The usage log, the feature API and the loaded descriptor are process-wide, so the tests filter
 * by project name or read only the latest entries.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab

import androidx.compose.ui.graphics.Color
import com.intellij.icons.AllIcons
import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.internal.statistic.eventLog.UsageEventLog
import com.intellij.openapi.project.Project
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeRightTabContentProvider
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureApi
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenRightTab
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenRightTab.Theme
import com.intellij.platform.project.ProjectId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GoWelcomeRightTabContentProviderTest {
  /**
   * This text is read for each test instance; the partial-descriptor test filters lines out of it.
   */
  private val pluginXml = javaClass.getResource("/META-INF/plugin.xml")!!.readText()
  /**
   * JUnit gives each test method a new instance by default, so each test has its own scope, and
   * the one cancelled below affects no other test.
   */
  private val scope = CoroutineScope(SupervisorJob())

  /** The content provider as the host creates it from the loaded descriptor. */
  private fun provider(xml: String = pluginXml): WelcomeRightTabContentProvider =
    PluginDescriptor.load(xml).createExtensions<WelcomeRightTabContentProvider>("welcomeRightTabContentProvider", scope).single()

  @Test
  fun `the tab header comes from the bundle and hides the disable option`() {
    val provider = provider()
    // These literals must equal the texts in messages/GoBundle.properties.
    assertEquals("Start your project", provider.title.get())
    assertEquals("Open a tool to get going", provider.secondaryTitle.get())
    assertFalse(provider.isDisableOptionVisible)
    // This is an identity check: the provider must return the AllIcons object itself.
    assertSame(AllIcons.General.Settings, provider.fileTypeIcon)
    assertEquals("GoWelcomeRightTabLightBackground", provider.backgroundImageVectorLight.name)
    assertEquals("GoWelcomeRightTabDarkBackground", provider.backgroundImageVectorDark.name)
  }

  @Test
  fun `the tab takes focus on the first ask in each project only`() {
    val provider = provider()
    val project = Project("focus")
    // The first ask in a project gives true and the next gives false. A new Project holds its own
    // services, so its first ask gives true again.
    assertTrue(provider.shouldBeFocused(project))
    assertFalse(provider.shouldBeFocused(project))
    assertTrue(provider.shouldBeFocused(Project("other")))
  }

  @Test
  fun `the six buttons come in order with the bundle's texts and the registered icons`() {
    val buttons = provider().getFeatureButtonModels(Project("buttons"))
    assertEquals(listOf("Terminal", "Docker", "Kubernetes", "HTTP Client", "Database", "Plugins"), buttons.map { it.buttonText })
    val icons = listOf("welcomeScreen/terminal", "welcomeScreen/docker", "welcomeScreen/kubernetes", "platform/webService",
                       "welcomeScreen/database", "platform/plugin")
    // The terminal, docker, kubernetes and database paths are the plug-in's own icons; the
    // webService and plugin paths come from AllIconsKeys.
    assertEquals(icons.map { "icons/$it.svg" }, buttons.map { it.icon.path })
    // Each path must resolve through its iconClass's class loader; the path serves as the failure
    // message.
    buttons.forEach { assertNotNull(it.icon.iconClass.classLoader.getResource(it.icon.path), it.icon.path) }
  }

  @Test
  fun `a click logs its feature and opens its key in the project`() {
    val project = Project("clicks")
    provider().getFeatureButtonModels(project).forEach { it.onClick(project, scope) }
    // Joins the children of the scope's job that exist now, which are the coroutines the clicks
    // started, so every opening is recorded before the checks.
    runBlocking { scope.coroutineContext.job.children.toList().joinAll() }
    // The log is shared by all tests, so only the last six events belong to these clicks. Logged
    // values are Feature enum names, so the log shows HttpClient where the button reads HTTP
    // Client.
    assertEquals(listOf("Terminal", "Docker", "Kubernetes", "HttpClient", "Database", "Plugins"),
                 UsageEventLog.events.takeLast(6).map { it.data["feature"] })
    assertEquals(UsageEventLog.Event("go.welcome.screen.tab", "button.clicked", mapOf("feature" to "Plugins")), UsageEventLog.events.last())
    val keys = setOf("terminal.toolwindow", "docker.toolwindow", "kubernetes.toolwindow", "http.client.scratch", "database.toolwindow",
                     "plugins.settings")
    // The opened list is process-wide, so it is filtered by this project's id. A set is compared,
    // so the order in which the coroutines ran does not matter.
    assertEquals(keys, WelcomeScreenFeatureApi.getInstance().opened.filter { it.first == ProjectId("clicks") }.map { it.second }.toSet())
  }

  @Test
  fun `a feature key that nothing registers gives no button`() {
    // Removing the lines that name KubernetesFeatureUI drops its feature UI registration, so
    // getPluginProvidedFeature finds nothing for that key. Loading this text also replaces the
    // process-wide loaded descriptor until the next load.
    val xml = pluginXml.lines().filterNot { "KubernetesFeatureUI" in it }.joinToString("\n")
    val buttons = provider(xml).getFeatureButtonModels(Project("partial"))
    assertEquals(listOf("Terminal", "Docker", "HTTP Client", "Database", "Plugins"), buttons.map { it.buttonText })
  }

  @Test
  fun `docker and kubernetes keep the default border while the others take the theme's tint`() {
    val tints = mapOf(Theme.Light to Color(0xFF6B97EE), Theme.Dark to Color(0xFF3574F0), Theme.HighContrast to Color(0xFF548AF7))
    try {
      for ((theme, tint) in tints) {
        // The theme is process-wide and is read when the buttons are built, so buttons are built
        // again for each theme.
        WelcomeScreenRightTab.theme = theme
        val borders = provider().getFeatureButtonModels(Project("borders")).map { it.borderColor }
        // Positions 1 and 2 are Docker and Kubernetes, which keep Color.Unspecified. The theme
        // name labels any failure.
        assertEquals(listOf(tint, Color.Unspecified, Color.Unspecified, tint, tint, tint), borders, theme.name)
      }
    } finally {
      // Restores the default theme so later tests, which share it, run under Light.
      WelcomeScreenRightTab.theme = Theme.Light
    }
  }

  @Test
  fun `a click is logged even when the provider's scope is already cancelled`() {
    val project = Project("cancelled")
    val buttons = provider().getFeatureButtonModels(project)
    scope.cancel()
    // The scope was cancelled before the click, so anything the click launches there does not run.
    // The event must therefore be logged directly by onClick, and no opening is recorded for this
    // project.
    buttons[1].onClick(project, scope)
    assertEquals(mapOf("feature" to "Docker"), UsageEventLog.events.last().data)
    assertTrue(WelcomeScreenFeatureApi.getInstance().opened.none { it.first == ProjectId("cancelled") })
  }
}
