// Stand-in for the base of the PelraVex risk SDK's request payloads (the SDK is not served; see
// PelraVex.kt): the payloads extend it and add their own fields.
package in.pelravex.mobileriskmanager.model.request;

public abstract class CommonRequest {
}
