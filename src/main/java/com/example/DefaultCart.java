/*
 * Keeps keyed items in a map, where each item's own count is its quantity, and sums counts and
 * count-times-weight across them. As a SectionFilter, matchesItem registers a row's item and
 * returns true, while matchesQuery decrements the stored item. A key must be stored through put,
 * putIfAbsent, increment or matchesItem before getQuantity, getCount or decrement uses it, since
 * those call methods on the stored item directly.
 */
package com.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultCart<I extends DefaultCartItem> implements SectionFilter<I>
{
    protected Map<String, I> cartItems = new HashMap<>();

    @Override
    public boolean matchesItem(String key, I item)
    {
        // Registers the row's item under its key without counting; an item already in the cart
        // keeps its count.
        putIfAbsent(key, item);
        return true;
    }

    public List<I> values()
    {
        // Copies the values into a new list, so changing the list leaves the map alone, but the
        // items are the same objects.
        return new ArrayList<>(cartItems.values());
    }

    public double totalWeight()
    {
        double weight = 0;
        for (Map.Entry<String, I> entry : cartItems.entrySet())
        {
            I item = entry.getValue();
            // An item with count 3 and weight 0.5 adds 1.5.
            weight += (item.getCount() * item.getWeight());
        }
        return weight;
    }

    public long totalCount()
    {
        int count = 0;
        for (Map.Entry<String, I> entry : cartItems.entrySet())
        {
            I item = entry.getValue();
            count += item.getCount();
        }
        return count;
    }

    public long getCount(String key)
    {
        return getQuantity(key);
    }

    public void put(String key, I item)
    {
        cartItems.put(key, item);
    }

    public void putIfAbsent(String key, I item)
    {
        if (!cartItems.containsKey(key))
            cartItems.put(key, item);
    }

    public long getQuantity(String key)
    {
        return cartItems.get(key).getCount();
    }

    /**
     * An existing key gains one on its stored item and the passed item is dropped; a new key
     * stores the passed item with whatever count it already has.
     */
    public boolean increment(String key, I item)
    {
        if (cartItems.containsKey(key))
        {
            I storedItem = cartItems.get(key);
            storedItem.increment();
        }
        else
            cartItems.put(key, item);

        return true;
    }

    @Override
    public boolean matchesQuery(String key)
    {
        return decrement(key);
    }

    public boolean decrement(String key)
    {
        I storedItem = cartItems.get(key);
        storedItem.decrement();

        return true;
    }

    public I getItem(String key)
    {
        return cartItems.get(key);
    }

}
