/*
 * Supplies the Go right-hand tab of the non-modal welcome screen, with its background images,
 * icon, titles and a row of feature buttons. A button is built only when getPluginProvidedFeature
 * returns a feature UI for its key, so the list holds whatever subset is available. A click first
 * logs the feature to the usage collector. It then launches the feature's action on the provider's
 * coroutine scope through WelcomeScreenFeatureApi, addressed by the project id and the feature
 * key. Whether the tab takes focus is decided per project by a project service.
 */
package com.intellij.go.common.frontend.welcomeScreen.rightTab

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.goide.i18n.GoBundle
import com.intellij.go.common.frontend.GoWelcomeRightTabDarkBackground
import com.intellij.go.common.frontend.GoWelcomeRightTabLightBackground
import com.intellij.go.frontback.statistics.GoWelcomeScreenTabUsageCollector
import com.intellij.go.frontback.welcomeScreen.GoWelcomeScreenPreventWelcomeTabFocusService
import com.intellij.icons.AllIcons
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.FeatureButtonModel
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeRightTabContentProvider
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureApi
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenFeatureUI
import com.intellij.platform.ide.nonModalWelcomeScreen.rightTab.WelcomeScreenRightTab
import com.intellij.platform.project.projectId
import java.util.function.Supplier
import javax.swing.Icon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The injected coroutineScope also runs the click handlers, so actions launched after that scope
 * is cancelled do not run.
 */
class GoWelcomeRightTabContentProvider(override val coroutineScope: CoroutineScope) : WelcomeRightTabContentProvider {

  override val backgroundImageVectorLight: ImageVector = GoWelcomeRightTabLightBackground
  override val backgroundImageVectorDark: ImageVector = GoWelcomeRightTabDarkBackground
  override val fileTypeIcon: Icon = AllIcons.General.Settings
  /**
   * messagePointer gives Suppliers, so the bundle text is resolved each time get is called rather
   * than once at construction.
   */
  override val title: Supplier<String> = GoBundle.messagePointer("go.non.modal.welcome.screen.right.tab.header")
  override val secondaryTitle: Supplier<String> = GoBundle.messagePointer("go.non.modal.welcome.screen.right.tab.secondary.header")
  override val isDisableOptionVisible = false

  /**
   * Delegates to a project-level service, so whether the tab may take focus can differ between
   * open projects.
   */
  override fun shouldBeFocused(project: Project) = project.service<GoWelcomeScreenPreventWelcomeTabFocusService>().isAllowedFocusOnWelcomeTab()

  /**
   * This is Composable because getBlueTint reads theme-dependent colors. Each button follows one
   * pattern: a key lookup, localized text, the feature's own icon, and a click routed through
   * statisticsAwareOnClick.
   */
  @Composable
  override fun getFeatureButtonModels(project: Project): List<FeatureButtonModel> {
    // A null lookup result skips the let block, leaving this entry null so that listOfNotNull
    // drops it.
    val terminal = getPluginProvidedFeature("terminal.toolwindow")?.let { terminalFeatureUI ->
      FeatureButtonModel(
        buttonText = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.terminal"),
        icon = terminalFeatureUI.icon,
        borderColor = getBlueTint(),
        onClick = { _, _ ->
          statisticsAwareOnClick(terminalFeatureUI, project, GoWelcomeScreenTabUsageCollector.Feature.Terminal)
        }
      )
    }

    // Docker and Kubernetes pass no borderColor, so they keep whatever default FeatureButtonModel
    // provides.
    val docker = getPluginProvidedFeature("docker.toolwindow")?.let { dockerFeatureUI ->
      FeatureButtonModel(
        buttonText = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.docker"),
        icon = dockerFeatureUI.icon,
        onClick = { _, _ ->
          statisticsAwareOnClick(dockerFeatureUI, project, GoWelcomeScreenTabUsageCollector.Feature.Docker)
        }
      )
    }

    val kubernetes = getPluginProvidedFeature("kubernetes.toolwindow")?.let { kubernetesFeatureUI ->
      FeatureButtonModel(
        buttonText = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.kubernetes"),
        icon = kubernetesFeatureUI.icon,
        onClick = { _, _ ->
          statisticsAwareOnClick(kubernetesFeatureUI, project, GoWelcomeScreenTabUsageCollector.Feature.Kubernetes)
        }
      )
    }

    val http = getPluginProvidedFeature("http.client.scratch")?.let { httpFeatureUI ->
      FeatureButtonModel(
        buttonText = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.http.client"),
        icon = httpFeatureUI.icon,
        borderColor = getBlueTint(),
        onClick = { _, _ ->
          statisticsAwareOnClick(httpFeatureUI, project, GoWelcomeScreenTabUsageCollector.Feature.HttpClient)
        }
      )
    }

    val database = getPluginProvidedFeature("database.toolwindow")?.let { databaseFeatureUI ->
      FeatureButtonModel(
        buttonText = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.database"),
        icon = databaseFeatureUI.icon,
        borderColor = getBlueTint(),
        onClick = { _, _ ->
          statisticsAwareOnClick(databaseFeatureUI, project, GoWelcomeScreenTabUsageCollector.Feature.Database)
        }
      )
    }

    val plugins = getPluginProvidedFeature("plugins.settings")?.let { pluginsFeatureUI ->
      FeatureButtonModel(
        buttonText = GoBundle.message("go.non.modal.welcome.screen.right.tab.feature.plugins"),
        icon = pluginsFeatureUI.icon,
        borderColor = getBlueTint(),
        onClick = { _, _ ->
          statisticsAwareOnClick(pluginsFeatureUI, project, GoWelcomeScreenTabUsageCollector.Feature.Plugins)
        }
      )
    }

    // The argument order fixes the button order and nulls are filtered out. For example, if only
    // terminal and plugins are found, the result has two entries in that order.
    return listOfNotNull(terminal, docker, kubernetes, http, database, plugins)
  }

  /**
   * Returns one of three colors for the light, dark and high-contrast themes, with the choice made
   * inside WelcomeScreenRightTab.color.
   */
  @Composable
  private fun getBlueTint() = WelcomeScreenRightTab.color(
    light = Color(0xFF6B97EE),
    dark = Color(0xFF3574F0),
    highContrast = Color(0xFF548AF7)
  )

  /**
   * featureCollectorKey identifies the button to statistics, while feature.featureKey identifies
   * it to the feature API.
   */
  private fun statisticsAwareOnClick(
    feature: WelcomeScreenFeatureUI,
    project: Project,
    featureCollectorKey: GoWelcomeScreenTabUsageCollector.Feature
  ) {
    // Logging runs synchronously before the launch, so the click is recorded even if the launched
    // action later fails.
    GoWelcomeScreenTabUsageCollector.logWelcomeScreenTabButtonClicked(featureCollectorKey)

    // The API call runs in a coroutine, so the click handler returns without waiting for it.
    coroutineScope.launch {
      WelcomeScreenFeatureApi.getInstance().onClick(
        project.projectId(),
        feature.featureKey
      )
    }
  }
}
