#!/usr/bin/env python3
"""Writes src/main/java/com/telvinor/driver/DriverApplication_HiltComponents.java: the Hilt components with
the generated injectors, the @InstallIn modules and the @HiltViewModel classes of the files in the build
(src/main/java less build-excluded.txt). Run it after the list changes: python3 tools/hilt-root.py"""
import os, re, sys
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
sel = root + '/target/selected-sources'
out = root + '/src/main/java/com/telvinor/driver/DriverApplication_HiltComponents.java'
excluded = set(l.strip() for l in open(root + '/build-excluded.txt'))
files = {}
for d, _, fs in os.walk(root + '/src/main/java'):
    for f in fs:
        rel = os.path.relpath(os.path.join(d, f), root + '/src/main/java')
        if rel not in excluded: files[rel] = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
def fqn(rel): return rel.rsplit('.', 1)[0].replace('/', '.')
gis = {'singleton': [], 'activity': [], 'fragment': [], 'service': [], 'view': []}
for rel, txt in files.items():
    if not rel.endswith('_GeneratedInjector.java'): continue
    base = rel.replace('_GeneratedInjector.java', '')
    hilt = os.path.dirname(rel) + '/Hilt_' + os.path.basename(base) + '.java'
    h = files.get(hilt, '')
    if os.path.basename(base) == 'DriverApplication': kind = 'singleton'
    elif 'ActivityComponentManager' in h: kind = 'activity'
    elif 'FragmentComponentManager' in h: kind = 'fragment'
    elif 'ServiceComponentManager' in h: kind = 'service'
    elif 'ViewComponentManager' in h: kind = 'view'
    elif 'BroadcastReceiver' in h: kind = 'singleton'
    else:
        print('skip GI (no Hilt base in build):', rel); continue
    gis[kind].append(fqn(rel))
mods = {'SingletonComponent': [], 'ActivityComponent': [], 'FragmentComponent': [], 'ViewModelComponent': [], 'ActivityRetainedComponent': [], 'ServiceComponent': []}
decl = re.compile(r'@InstallIn\((\w+)(?:::class|\.class)\)\s*(?:@\w+(?:\([^)]*\))?\s*)*(?:(?:public|internal|abstract|open|final)\s+)*(?:class|object|interface)\s+(\w+)')
for rel, txt in files.items():
    for m in decl.finditer(txt):
        pkg = re.search(r'^package\s+([\w.]+)', txt, re.M).group(1)
        outer = os.path.basename(rel).rsplit('.', 1)[0]
        name = m.group(2) if m.group(2) == outer else outer + '.' + m.group(2)   # a module nested in the file's class
        if m.group(1) in mods: mods[m.group(1)].append(pkg + '.' + name)
vms = []
for rel, txt in files.items():
    if rel.endswith('.kt') and '@HiltViewModel' in txt:
        m = re.search(r'@HiltViewModel\s+(?:@\w+\s+)*(?:(?:open|internal|public)\s+)*class\s+(\w+)', txt)
        if m:
            pkg = re.search(r'^package\s+([\w.]+)', txt, re.M).group(1)
            key = os.path.dirname(rel) + '/' + m.group(1) + '_HiltModules$KeyModule.java'
            vms.append((pkg + '.' + m.group(1), pkg + '.' + m.group(1) + '_HiltModules$KeyModule' if key in files else None))
extra = []
def cls(names): return ''.join(f'            {n}.class,\n' for n in sorted(names))
def impl(names): return ''.join(f',\n        {n}' for n in sorted(names))
vm_binds = ''.join(f'''
    @Module
    abstract static class {v.rsplit('.',1)[1]}_BindsModule {{
        @Binds @IntoMap @LazyClassKey({v}.class) @HiltViewModelMap
        abstract ViewModel bind({v} viewModel);
    }}
''' for v, k in sorted(vms))
vm_keys = ''.join(f'''
    @Module
    static final class {v.rsplit('.',1)[1]}_KeyModule {{
        @Provides @IntoMap @LazyClassKey({v}.class) @HiltViewModelMap.KeySet
        static boolean provide() {{
            return {k + '.provide()' if k else 'true'};
        }}
    }}
''' for v, k in sorted(vms))
vmb = [f'DriverApplication_HiltComponents.{v.rsplit(".",1)[1]}_BindsModule' for v, _ in vms]
vmk = [f'DriverApplication_HiltComponents.{v.rsplit(".",1)[1]}_KeyModule' for v, _ in vms]
src = f'''package com.telvinor.driver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import javax.inject.Singleton;

/**
 * The Hilt components of the app, as Hilt's processor would declare them: each component with the modules
 * installed in it and the entry points (the screens' generated injectors) it serves. The real
 * dagger-compiler builds DaggerDriverApplication_HiltComponents_SingletonC from this in the build's second
 * javac pass. Lists follow the sources in the build (tools/hilt-root.py writes this file).
 */
public final class DriverApplication_HiltComponents {{
    private DriverApplication_HiltComponents() {{
    }}

    @Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {{
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }}

    @Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {{
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }}

    @Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {{
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }}

    @Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {{
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }}

    @Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {{
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }}

    @Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {{
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }}

    @Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {{
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }}
{vm_binds}{vm_keys}
    @Component(modules = {{
            ApplicationContextModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
{cls(mods['SingletonComponent'] + extra)}    }})
    @Singleton
    public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent{impl(gis['singleton'])} {{
    }}

    @Subcomponent(modules = {{
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_ActivitySavedStateHandleModule.class,
{cls(mods['ActivityRetainedComponent'] + vmk)}    }})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {{
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {{
        }}
    }}

    @Subcomponent(modules = {{
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
{cls(mods['ActivityComponent'])}    }})
    @ActivityScoped
    public abstract static class ActivityC implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent{impl(gis['activity'])} {{
        @Subcomponent.Builder
        abstract interface Builder extends ActivityComponentBuilder {{
        }}
    }}

    @Subcomponent(modules = {{
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
{cls(mods['ViewModelComponent'] + vmb)}    }})
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {{
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {{
        }}
    }}

    @Subcomponent(modules = {{
            ViewWithFragmentCBuilderModule.class,
{cls(mods['FragmentComponent'])}    }})
    @FragmentScoped
    public abstract static class FragmentC implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent{impl(gis['fragment'])} {{
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {{
        }}
    }}

    @Subcomponent(modules = {{
{cls(mods['ServiceComponent'])}    }})
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent,
        GeneratedComponent{impl(gis['service'])} {{
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {{
        }}
    }}

    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent,
        GeneratedComponent{impl(gis['view'])} {{
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {{
        }}
    }}

    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
        GeneratedComponent {{
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {{
        }}
    }}
}}
'''
open(out, 'w').write(src)
print('GIs', {k: len(v) for k, v in gis.items()}, 'modules', {k: len(v) for k, v in mods.items()}, 'VMs', len(vms))
