/*
 * Wraps one card action model in a no-argument callback that dispatches on the model's type string
 * to an ICardVm handler. The constructor builds that callback, capturing the events handler. When
 * invoked, it compares the type with four constants read through the Companion and passes the same
 * model to the matching handler method. A static initializer assigns the constants, and the static
 * getters and Companion only read them.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardActionVm implements ClosableViewModel {
    private final CardActionModel cardAction;

    /**
     * events may be null; a known action type then calls nothing.
     */
    public CardActionVm(CardActionModel cardAction, final ICardVm events) {
        Intrinsics.checkNotNullParameter(cardAction, "cardAction");
        this.cardAction = cardAction;
        this.action = new Function0<Unit>() {
            public Unit invoke() {
                return invokeAction();
            }

            public final Unit invokeAction() {
                // Stays null only when a known type matched but events is null, so callers get
                // null rather than Unit in that case.
                Unit result = null;
                String actionType = getCardAction().getType();

                // areEqual is null-safe, so a null type reaches the final else; for example type
                // "call" calls onCall with this model.
                if (Intrinsics.areEqual(actionType, companion.getACTION_CALL())) {
                    ICardVm cardVm = events;
                    if (cardVm != null) {
                        cardVm.onCall(getCardAction());
                        result = Unit.INSTANCE;
                    }
                } else if (Intrinsics.areEqual(actionType, companion.getACTION_WHATSAPP())) {
                    ICardVm cardVm = events;
                    if (cardVm != null) {
                        cardVm.onWhatsApp(getCardAction());
                        result = Unit.INSTANCE;
                    }
                } else if (Intrinsics.areEqual(actionType, companion.getACTION_ARCHIVE())) {
                    ICardVm cardVm = events;
                    if (cardVm != null) {
                        cardVm.onArchive(getCardAction());
                        result = Unit.INSTANCE;
                    }
                } else if (Intrinsics.areEqual(actionType, companion.getACTION_UNARCHIVE())) {
                    ICardVm cardVm = events;
                    if (cardVm != null) {
                        cardVm.onUnarchive(getCardAction());
                        result = Unit.INSTANCE;
                    }
                } else {
                    // Unknown action types are ignored
                    result = Unit.INSTANCE;
                }

                return result;
            }

        };
    }

    public static final String getACTION_CALL() {
        return ACTION_CALL;
    }

    public static final String getACTION_WHATSAPP() {
        return ACTION_WHATSAPP;
    }


    public static final String getACTION_ARCHIVE() {
        return ACTION_ARCHIVE;
    }

    public static final String getACTION_UNARCHIVE() {
        return ACTION_UNARCHIVE;
    }

    public final CardActionModel getCardAction() {
        return cardAction;
    }

    /**
     * Assigned only in the constructor, so getAction always returns the callback built there.
     */
    private Function0<Unit> action;

    public final Function0<Unit> getAction() {
        return action;
    }

    private static final String ACTION_CALL;
    private static final String ACTION_WHATSAPP;
    private static final String ACTION_ARCHIVE;
    private static final String ACTION_UNARCHIVE;

    /**
     * Each getter delegates to the outer static getter, so both access paths return the same
     * strings.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getACTION_CALL() {
            return CardActionVm.getACTION_CALL();
        }

        public final String getACTION_WHATSAPP() {
            return CardActionVm.getACTION_WHATSAPP();
        }

        public final String getACTION_ARCHIVE() {
            return CardActionVm.getACTION_ARCHIVE();
        }

        public final String getACTION_UNARCHIVE() {
            return CardActionVm.getACTION_UNARCHIVE();
        }
    }

    /**
     * Created before the static block runs, which is harmless because the getters read the fields
     * at call time rather than copying them.
     */
    public static final Companion companion = new Companion(null);

    static {
        // Matching is exact and case-sensitive, so a type of "Call" would take the ignore branch.
        ACTION_CALL = "call";
        ACTION_WHATSAPP = "whatsapp";
        ACTION_ARCHIVE = "archive";
        ACTION_UNARCHIVE = "unarchive";

    }
}
