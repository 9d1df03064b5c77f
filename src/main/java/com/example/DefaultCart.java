package com.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A string-keyed cart that is also a section filter. Matching an item registers it, and matching a
 * query takes one off that key's count.
 */
public class DefaultCart<I extends DefaultCartItem> implements SectionFilter<I>
{
    protected Map<String, I> cartItems = new HashMap<>();

    @Override
    public boolean matchesItem(String key, I obj)
    {
        // Registers the row's item under its key without counting; an item already in the cart
        // keeps its count.
        putIfAbsent(key, obj);
        return true;
    }

    public List<I> values()
    {
        // The list is a copy, so changing it leaves the cart alone. The items in it are shared.
        return new ArrayList<>(cartItems.values());
    }

    public double totalWeight()
    {
        double weight = 0;
        for (Map.Entry<String, I> entry : cartItems.entrySet())
        {
            I i = entry.getValue();
            // Each item adds count × weight, e.g. 3 items of weight 2.5 add 7.5.
            weight += (i.getCount() * i.getWeight());
        }
        return weight;
    }

    public long totalCount()
    {
        // The sum is kept in an int and only widened to long on return, so it can wrap before
        // widening.
        int count = 0;
        for (Map.Entry<String, I> entry : cartItems.entrySet())
        {
            I i = entry.getValue();
            count += i.getCount();
        }
        return count;
    }

    /**
     * Same as getQuantity, including the throw for an unknown key.
     */
    public long getCount(String key)
    {
        return getQuantity(key);
    }

    public void put(String key, I item)
    {
        // Replaces whatever item, with its count, was already under the key.
        cartItems.put(key, item);
    }

    public void putIfAbsent(String key, I item)
    {
        if (!cartItems.containsKey(key))
            cartItems.put(key, item);
    }

    public long getQuantity(String key)
    {
        // A key that was never tallied has no entry, so this throws.
        return cartItems.get(key).getCount();
    }

    public boolean increment(String key, I item)
    {
        // A repeated key bumps the stored instance and drops the passed item; the first item is
        // stored with its own count, not incremented.
        if (cartItems.containsKey(key))
        {
            I ui = cartItems.get(key);
            ui.increment();
        }
        else
            cartItems.put(key, item);

        return true;
    }

    @Override
    public boolean matchesQuery(String key)
    {
        // Every query match decrements and returns true. An unknown key throws, as in decrement.
        return decrement(key);
    }

    public boolean decrement(String key)
    {
        // The key must already be stored. The count may go below zero, and the entry is never
        // removed.
        I ui = cartItems.get(key);
        ui.decrement();

        return true;
    }

    public I getItem(String key)
    {
        // Null when the key was never stored.
        return cartItems.get(key);
    }

}
