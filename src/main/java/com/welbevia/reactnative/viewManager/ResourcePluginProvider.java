package com.welbevia.reactnative.viewManager;

import com.example.ResourcePlugin;
import com.example.UcReactApp;
import com.example.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/welbevia/plugins/type/ResourcePlugin;", "invoke"})
final class ResourcePluginProvider extends Lambda implements Function0 {
    public static final ResourcePluginProvider instance = new ResourcePluginProvider();

    ResourcePluginProvider() {
        super(0);
    }

    public final ResourcePlugin createResourcePlugin() {
        return UcReactApp.Companion.getInstance().resourcePlugin();
    }

    @Override
    public Object invoke() {
        return createResourcePlugin();
    }
}
