/*
 * Builds SettingViewModel for a fragment through Koin's getViewModel each time it is invoked, so
 * it can serve as a lazy initializer. The loosely typed producers are cast when invoked; a null
 * scopeProducer fails its non-null cast.
 */
package app.ui.setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ak41.videodownloader.ui.setting.SettingViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SettingViewModelLazy(
  val fragment: Fragment,
  val qualifier: Qualifier?,
  val ownerProducer: (() -> Any?)?,
  val scopeProducer: (() -> Any?)?,
  val parameters: (() -> Any?)?
) : kotlin.jvm.functions.Function0<SettingViewModel> {

  override fun invoke(): SettingViewModel =
      fragment.getViewModel(qualifier, ownerProducer as (() -> Bundle)?, scopeProducer as () -> ViewModelOwner, SettingViewModel::class, parameters as (() -> DefinitionParameters)?)
}
