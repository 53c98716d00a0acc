package c.d.a;

import android.content.Context;

import androidx.annotation.NonNull;

import app.thumbnail.ThumbnailRequestManager;
import c.d.a.n.l_2;
import c.d.a.n.m_2;

public final class a implements l_2.b {
    @Override
    @NonNull
    public i_2 a(@NonNull c_2 coroutine, @NonNull c.d.a.n.h lifecycle, @NonNull m_2 treeNode, @NonNull Context context) {
        return new ThumbnailRequestManager(coroutine, lifecycle, treeNode, context);
    }
}
