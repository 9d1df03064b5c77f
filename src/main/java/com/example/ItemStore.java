package com.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemStore<I extends CountedItem> implements SectionFilter
{
    protected Map<String, I> items = new HashMap<>();

    @Override
    public boolean matchesItem(String key, Object obj)
    {
        // Always returns true, so every item passed through here is counted and never filtered
        // out.
        return tally(key, (I) obj);
    }

    public List<I> values()
    {
        return new ArrayList<>(items.values());
    }

    public double totalWeight()
    {
        double weight = 0;
        for (Map.Entry<String, I> entry : items.entrySet())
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
        for (Map.Entry<String, I> entry : items.entrySet())
        {
            I i = entry.getValue();
            count += i.getCount();
        }
        return count;
    }

    public void putIfAbsent(String key, I item)
    {
        if (!items.containsKey(key))
            items.put(key, item);
    }

    public long getCount(String key)
    {
        // A key that was never tallied has no entry, so this throws.
        return items.get(key).getCount();
    }

    public boolean tally(String key, I item)
    {
        // A repeated key bumps the stored instance and drops the passed item; the first item is
        // stored with its own count, not incremented.
        if (items.containsKey(key))
        {
            I ui = items.get(key);
            ui.increment();
        }
        else
            items.put(key, item);

        return true;
    }

    @Override
    public boolean matchesQuery(String key)
    {
        // The key must already be stored. The count may go below zero, and the entry is never
        // removed.
        I ui = items.get(key);
        ui.decrement();

        return true;
    }

    public I get(String key)
    {
        return items.get(key);
    }

}
