package com.example

/** A card action's view model: a button, a radio button or a toggle. */
interface ButtonViewDataModel
