package app.util;

import c.l.e.a.c.m_2;

import l.n_2;
import l.r.j.a.i_2;
import l.u.b.p;
import l.u.c.j_2;

@l.r.j.a.e(c = "com.ak41.videodownloader.utils.extensions.CoroutineExtensionKt$launchMain$1", f = "CoroutineExtension.kt", l = {}, m = "invokeSuspend")
public final class LaunchMainCoroutine extends i_2 implements p {
        public final l.u.b.a block;

        public LaunchMainCoroutine(l.u.b.a block, l.r.d completion) {
            super(2, completion);
            this.block = block;
        }

        @Override
        public final l.r.d<n_2> create(Object value, l.r.d<?> completion) {
            j_2.e(completion, "completion");
            return (l.r.d<n_2>) (l.r.d) new LaunchMainCoroutine(this.block, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LaunchMainCoroutine) create(scope, (l.r.d<?>) completion)).invokeSuspend(n_2.a);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            l.r.i.a suspended = l.r.i.a.COROUTINE_SUSPENDED;
            m_2.U0(result);
            this.block.invoke();
            return n_2.a;
        }
    }
