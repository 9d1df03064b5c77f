package com.example;

import com.welbevia.provider.welbevia_android_provider.leads.educativelead.EducativeLead;

/**
 * Callbacks for choosing an educative lead and for ending the flow.
 */
public interface EducativeLeadListener extends IBaseOperation {

	void onLeadSelected(EducativeLead lead);

	void onFinished();
}
