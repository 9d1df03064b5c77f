/*
 * Holds a payload with a mutable count and a per-unit weight that DefaultCart multiplies by the
 * count. increment and decrement step the count by one through add and subtract, with no lower
 * bound, so it can go negative.
 */
package com.example;

/**
 * @param <I> The type of the payload instance
 */
public class DefaultCartItem<I>
{
    private I payload;
    private int count;
    private double weight;

    public DefaultCartItem(int count, double weight, I payload)
    {
        this.count = count;
        this.weight = weight;
        this.payload = payload;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public double getWeight()
    {
        return weight;
    }

    public void increment()
    {
        add(1);
    }

    public void add(int count)
    {
        this.count += count;
    }

    public void subtract(int count)
    {
        this.count -= count;
    }

    public void decrement()
    {
        subtract(1);
    }

    public I getPayload()
    {
        return payload;
    }
}
