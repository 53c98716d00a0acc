package app.ui.dialog.download;

import c.l.e.a.c.m_2;

import com.ak41.videodownloader.widget.dialogdownload.dialog1video.DialogOneVideoViewModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DownloadDialogModuleDefinition extends Lambda implements Function1<n.c.c.h.a, Unit> {
    public static final DownloadDialogModuleDefinition instance = new DownloadDialogModuleDefinition();

    public DownloadDialogModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(n.c.c.h.a aVar) {
        declare(aVar);
        return Unit.INSTANCE;
    }

    // Registers the dialog view model as a factory definition of the module.
    public final void declare(n.c.c.h.a aVar) {
        OneVideoViewModelCreator creator = OneVideoViewModelCreator.instance;
        n.c.c.e.d options = aVar.a(false, false);
        n.c.c.j.a scopeQualifier = aVar.a;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        n.c.c.e.a beanDefinition = new n.c.c.e.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(DialogOneVideoViewModel.class), null, creator, n.c.c.e.c_2.Factory, secondaryTypes, options, null, 128, null);
        m_2.e(aVar.c, beanDefinition);
        m_2.C0(beanDefinition);
    }
}
