/*
 * Tracks reusable objects in a free list and an in-use list. obtain moves an item to the end of
 * the in-use list, taking it from the head of the free list or, when that list is empty, reusing
 * the oldest in-use item. add, free and freeAll move items back to the free list.
 */
package com.solnefen.graphics;

import java.util.ArrayList;

public final class ObjectPool {
    private ArrayList freeList;
    private ArrayList inUseList;

    public ObjectPool() {
        freeList  = new ArrayList();
        inUseList = new ArrayList();
    }

    public Object obtain()
    {
        Object item;
        if (freeList.size() > 0) {
            item = freeList.remove(0);
        } else {
            // If both lists are empty, remove(0) throws IndexOutOfBoundsException.
            item = inUseList.remove(0);
        }
        inUseList.add(item);
        return item;
    }

    /**
     * An item still in inUseList is taken out of it, so a later obtain lists it there once.
     */
    public void add(Object item) {
        inUseList.remove(item);
        freeList.add(item);
    }

    public int getActiveCount() {
        return inUseList.size();
    }

    public synchronized ArrayList getActiveItems() {
        // Returns the internal list itself, so callers see the pool's in-use items and can change
        // them.
        return inUseList;
    }

    public void freeAll() {
        while(inUseList.size() != 0) {
            Object item = inUseList.remove(0);
            freeList.add(item);
        }
    }

    public void free(Object item) {
        inUseList.remove(item);

        // Removing first stops an item freed twice from appearing twice in the free list.
        freeList.remove(item);
        freeList.add(item);
    }
}
