/*
 * Holds three identical lookup tables indexed by the ordinal of a QuestionType constant. In each
 * table, SINGLE maps to 1 and MULTI maps to 2. Every other constant keeps 0, because Java int
 * arrays start filled with zeros. The tables are filled once, when the class is initialised, and
 * each is sized to the number of QuestionType constants.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.testframework.utils.QuestionType;

public final class QuestionTypeSwitchMap2 {
    /**
     * Sized to QuestionType.values().length so that any constant's ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType = new int[QuestionType.values().length];
    public static final int[] $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$;
    public static final int[] $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$$;

    static {
        // Filled in the static block, so lookups made after class initialisation see these
        // entries. Constants added to QuestionType later read 0 unless they are given an entry
        // here.
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType[QuestionType.SINGLE.ordinal()] = 1;
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType[QuestionType.MULTI.ordinal()] = 2;
        // The second and third tables are created inside the static block and filled the same way
        // as the first.
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$ = new int[QuestionType.values().length];
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$[QuestionType.SINGLE.ordinal()] = 1;
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$[QuestionType.MULTI.ordinal()] = 2;
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$$ = new int[QuestionType.values().length];
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$$[QuestionType.SINGLE.ordinal()] = 1;
        $SwitchMap$com$welbevia$provider$welbevia_android_provider$testframework$utils$QuestionType$$[QuestionType.MULTI.ordinal()] = 2;
    }
}
