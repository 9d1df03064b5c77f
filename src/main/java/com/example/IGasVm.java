package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.ButtonAction;

import java.util.List;

/**
 * What the gas confirmation's cards and texts ask of their screen: save the answer a card's button
 * gives, or open help.
 */
public interface IGasVm {
    /**
     * tasks are the card's tasks, saved along with the button's action.
     */
    void loadAction(ButtonAction buttonAction, List<String> tasks);

    void loadHelpView();
}
