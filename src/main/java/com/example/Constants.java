package com.example;


@Metadata(mv = {1, 4, 1}, d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/entity/Constants;", "", "()V", "Companion", "base_productionRelease"})
public final class Constants {
    public static final Constants.Companion Companion = new Constants.Companion();
    private static final int TYPE_CART = 1;
    private static final int TYPE_HEAD = 2;

    @Metadata(mv = {1, 4, 1}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006\u00a8\u0006\t"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/storefrontUI/cart/entity/Constants$Companion;", "", "()V", "TYPE_CART", "", "getTYPE_CART", "()I", "TYPE_HEAD", "getTYPE_HEAD", "base_productionRelease"})
    public static final class Companion {
        private Companion() {
        }

        public final int getTYPE_CART() {
            return Constants.TYPE_CART;
        }

        public final int getTYPE_HEAD() {
            return Constants.TYPE_HEAD;
        }
    }
}
