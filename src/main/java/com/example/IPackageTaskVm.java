package com.example;

/**
 * Told when one task of a package item is checked or unchecked, with the task's id.
 */
public interface IPackageTaskVm {

    /**
     * Each toggle comes as one of these two calls, with the same task id.
     */
    void onItemChecked(String id);

    void onItemUnchecked(String id);
}
