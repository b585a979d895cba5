// Stand-in for the host IDE's non-modal welcome screen right tab: the types that a plug-in
// implements or calls to fill it.
package com.intellij.platform.ide.nonModalWelcomeScreen.rightTab

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.intellij.ide.plugins.PluginDescriptor
import com.intellij.openapi.project.Project
import com.intellij.platform.project.ProjectId
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Supplier
import javax.swing.Icon
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.jewel.ui.icon.IconKey

interface WelcomeRightTabContentProvider {
  val coroutineScope: CoroutineScope
  val backgroundImageVectorLight: ImageVector
  val backgroundImageVectorDark: ImageVector
  val fileTypeIcon: Icon
  val title: Supplier<String>
  val secondaryTitle: Supplier<String>
  val isDisableOptionVisible: Boolean

  fun shouldBeFocused(project: Project): Boolean

  @Composable
  fun getFeatureButtonModels(project: Project): List<FeatureButtonModel>

  /** The feature UI that the loaded plug-in registers under [featureKey], or null. */
  fun getPluginProvidedFeature(featureKey: String): WelcomeScreenFeatureUI? =
    PluginDescriptor.loaded.welcomeScreenFeatureUIs.firstOrNull { it.featureKey == featureKey }
}

/** A button of the tab; an unspecified [borderColor] leaves the host's default border. */
class FeatureButtonModel(
  val buttonText: String,
  val icon: IconKey,
  val borderColor: Color = Color.Unspecified,
  val onClick: (Project, CoroutineScope) -> Unit
)

abstract class WelcomeScreenFeatureUI {
  abstract val featureKey: String
  abstract val icon: IconKey
}

interface WelcomeScreenRightTabBannerProvider {
  fun isApplicable(project: Project): Boolean
}

object WelcomeScreenRightTab {
  enum class Theme { Light, Dark, HighContrast }

  /** The host's current theme. */
  @Volatile
  var theme: Theme = Theme.Light

  @Composable
  fun color(light: Color, dark: Color, highContrast: Color): Color = when (theme) {
    Theme.Light -> light
    Theme.Dark -> dark
    Theme.HighContrast -> highContrast
  }
}

/** Opens a feature in a project, as the host IDE would: here it records and prints the opening. */
class WelcomeScreenFeatureApi private constructor() {
  /** Each feature opened, with its project, in order. */
  val opened: MutableList<Pair<ProjectId, String>> = CopyOnWriteArrayList()

  suspend fun onClick(projectId: ProjectId, featureKey: String) {
    opened += projectId to featureKey
    println("Opened $featureKey in project ${projectId.value}")
  }

  companion object {
    private val instance = WelcomeScreenFeatureApi()

    fun getInstance(): WelcomeScreenFeatureApi = instance
  }
}
