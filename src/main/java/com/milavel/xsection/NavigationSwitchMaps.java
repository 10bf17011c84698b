/*
 * Three int tables turn fragment-state enum constants into case numbers from 1 to 4, indexed by
 * each constant's ordinal. A switch reads table[state.ordinal()] and branches on the number it
 * gets. All three tables are filled once in the static initializer when the class loads.
 */
package com.milavel.xsection;

import kotlin.Metadata;

import com.milavel.xsection.viewmodels.MainActivityViewModel;

/**
 * Ordinal lookup tables for switches over the side and main fragment types.
 */
@Metadata(mv = {1, 1, 13})
public final class NavigationSwitchMaps {
    // Sized to the number of SideFragmentState constants; any constant not set below keeps Java's
    // default 0, which matches none of the numbers set here.
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$SideFragmentType = new int[MainActivityViewModel.SideFragmentState.values().length];
    // Assigned in the static block rather than here; a static final field must be set exactly once
    // before class initialization ends.
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType;
    public static final int[] $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType$;

    static {
        // Example: the slot at SETTING.ordinal() holds 1, so a switch on SETTING runs case 1
        // wherever SETTING sits in the enum.
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$SideFragmentType[MainActivityViewModel.SideFragmentState.SETTING.ordinal()] = 1;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$SideFragmentType[MainActivityViewModel.SideFragmentState.PACK_LIST.ordinal()] = 2;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$SideFragmentType[MainActivityViewModel.SideFragmentState.NO_SIDE_FRAGMENT.ordinal()] = 3;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType = new int[MainActivityViewModel.MainFragmentState.values().length];
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType[MainActivityViewModel.MainFragmentState.START.ordinal()] = 1;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType[MainActivityViewModel.MainFragmentState.LEVEL_LIST.ordinal()] = 2;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType[MainActivityViewModel.MainFragmentState.GAME.ordinal()] = 3;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType[MainActivityViewModel.MainFragmentState.TUTORIAL.ordinal()] = 4;
        // Filled with the same four numbers as the table above, so reading either table gives the
        // same case for each MainFragmentState constant.
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType$ = new int[MainActivityViewModel.MainFragmentState.values().length];
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType$[MainActivityViewModel.MainFragmentState.START.ordinal()] = 1;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType$[MainActivityViewModel.MainFragmentState.LEVEL_LIST.ordinal()] = 2;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType$[MainActivityViewModel.MainFragmentState.GAME.ordinal()] = 3;
        $SwitchMap$com$milavel$xsection$viewModels$MainViewModel$MainFragmentType$[MainActivityViewModel.MainFragmentState.TUTORIAL.ordinal()] = 4;
    }
}
