package app.ui.dialog.download;

import c.l.e.a.c.m_2;

public final class DownloadDialogModule {

    public static final n.c.c.h.a module;

    static {
        module = m_2.q0(false, false, DownloadDialogModuleDefinition.instance, 3);
    }
}
