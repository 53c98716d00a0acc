package app.ui.setting

import androidx.fragment.app.Fragment
import c.l.e.a.c.m_2
import com.ak41.videodownloader.ui.setting.SettingViewModel

class SettingViewModelLazy(
  val fragment: Fragment,
  val qualifier: n.c.c.j.a?,
  val ownerProducer: (() -> Any?)?,
  val scopeProducer: (() -> Any?)?,
  val parameters: (() -> Any?)?
) : kotlin.jvm.functions.Function0<SettingViewModel> {

  override fun invoke(): SettingViewModel =
      m_2.a0(fragment, qualifier, ownerProducer, scopeProducer, SettingViewModel::class, parameters)
}
