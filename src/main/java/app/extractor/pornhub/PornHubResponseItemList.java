/*
 * Specializes ArrayList to response items so that contains, indexOf, lastIndexOf and remove check
 * the argument's type first. Anything that is not a response item gets false or -1 without a
 * search.
 */
package app.extractor.pornhub;

import java.util.ArrayList;

public final class PornHubResponseItemList extends ArrayList<PornHubResponseItem> {
    @Override
    public final boolean contains(Object element) {
        // A null argument fails instanceof, so contains(null) is false even when the list holds
        // null elements.
        return element instanceof PornHubResponseItem?super.contains((PornHubResponseItem)element):false;
    }

    @Override
    public final int indexOf(Object element) {
        return element instanceof PornHubResponseItem?super.indexOf((PornHubResponseItem)element):-1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof PornHubResponseItem?super.lastIndexOf((PornHubResponseItem)element):-1;
    }

    @Override
    public final boolean remove(Object element) {
        return element instanceof PornHubResponseItem?super.remove((PornHubResponseItem)element):false;
    }
}
