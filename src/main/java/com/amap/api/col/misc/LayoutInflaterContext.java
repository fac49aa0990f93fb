/*
 * Wraps a context so that layouts inflated through it use the resources from ResourceInflater and
 * create views through the class loader given at construction. getSystemService hands out a
 * LayoutInflater whose factory routes every tag to createView. createView resolves the class,
 * caches the outcome in ViewCache and returns null whenever it declines, so the inflater builds
 * that view its usual way.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;

public final class LayoutInflaterContext extends ContextThemeWrapper {
    /**
     * Prefixes tried in this order for tag names that carry no package.
     */
    public static final String[] VIEW_PACKAGES = new String[]{"android.widget", "android.webkit", "android.app"};
    public LayoutInflater inflater;
    public LayoutInflater.Factory factory;
    public Resources resources;
    public ClassLoader classLoader;
    public ViewCache viewCache;

    public final class ViewCache {
        /**
         * Names that failed to resolve, so later lookups return null without touching the class
         * loader; constructorCache maps a name to its resolved constructor.
         */
        public HashSet missingNames;
        public HashMap constructorCache;

        public ViewCache() {
            this.missingNames = new HashSet();
            this.constructorCache = new HashMap();
        }
    }

    public LayoutInflaterContext(Context context, int n, ClassLoader classLoader2) {
        super(context, n);
        this.viewCache = new ViewCache();
        this.factory = new LayoutInflater.Factory() {
            @Override
            public final View onCreateView(String s, Context context, AttributeSet attributeSet) {
                return LayoutInflaterContext.delegateCreateView(LayoutInflaterContext.this, s, context, attributeSet);
            }
        };
        this.resources = ResourceInflater.getResources();
        this.classLoader = classLoader2;
    }

    public static View delegateCreateView(LayoutInflaterContext layoutInflaterContext, String s, Context context, AttributeSet attributeSet) {
        return layoutInflaterContext.createView(s, context, attributeSet);
    }

    public final View createView(String name, Context context, AttributeSet attributeSet) {
        if (this.viewCache.missingNames.contains(name)) {
            return null;
        }
        Constructor constructor = (Constructor) this.viewCache.constructorCache.get(name);
        if (constructor == null) {
            Class clazz = null;
            boolean loadable = false;
            try {
                // Names containing api.navi are loaded as given. Other names are tried under each
                // prefix until one loads, so TextView becomes android.widget.TextView. A qualified
                // name such as com.example.Foo is tried only as android.widget.com.example.Foo and
                // the like, and ends up recorded as missing.
                if (name.contains("api.navi")) {
                    clazz = this.classLoader.loadClass(name);
                } else {
                    for (String viewPackage : VIEW_PACKAGES) {
                        try {
                            clazz = this.classLoader.loadClass(viewPackage + "." + name);
                            break;
                        } catch (Throwable throwable) {
                            // not in this package, try the next one
                        }
                    }
                }
                // only views loaded by this context's own class loader are created here
                if (clazz != null && clazz != ViewStub.class && clazz.getClassLoader() == this.classLoader) {
                    loadable = true;
                }
            } catch (Throwable throwable) {
                loadable = false;
            }
            if (!loadable) {
                this.viewCache.missingNames.add(name);
                return null;
            }
            try {
                // A class without a (Context, AttributeSet) constructor is not cached either way,
                // so each later inflation repeats this lookup and returns null.
                constructor = clazz.getConstructor(Context.class, AttributeSet.class);
                this.viewCache.constructorCache.put(name, constructor);
            } catch (Throwable throwable) {
                // no (Context, AttributeSet) constructor
            }
        }
        View view = null;
        if (constructor != null) {
            try {
                view = (View) constructor.newInstance(context, attributeSet);
            } catch (Throwable throwable) {
                // instantiation failed, fall back to the default inflater
            }
        }
        return view;
    }

    @Override
    public final Resources getResources() {
        // Falls back to the wrapped context's resources when ResourceInflater supplied none.
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        return super.getResources();
    }

    @Override
    public final Object getSystemService(String s) {
        // The inflater is built once: the system inflater is cloned into this context and given
        // the factory, then cloned again so that the returned copy carries the factory too.
        if ("layout_inflater".equals(s)) {
            if (this.inflater == null) {
                LayoutInflater layoutInflater = (LayoutInflater)super.getSystemService(s);
                if (layoutInflater != null) {
                    this.inflater = layoutInflater.cloneInContext((Context)this);
                }
                this.inflater.setFactory(this.factory);
                this.inflater = this.inflater.cloneInContext((Context)this);
            }
            return this.inflater;
        }
        return super.getSystemService(s);
    }
}
