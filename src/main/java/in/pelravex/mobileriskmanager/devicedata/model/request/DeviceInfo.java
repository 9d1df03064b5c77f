package in.pelravex.mobileriskmanager.devicedata.model.request;

import com.example.BatteryData2;
import com.google.gson.annotations.SerializedName;

import in.pelravex.mobileriskmanager.model.request.CommonRequest;

import java.util.List;

public final class DeviceInfo extends CommonRequest {

    @SerializedName("android_id")
    private String androidId;
    /**
     * A primitive boolean, so it is always sent and is false when never set.
     */
    @SerializedName("google_limit_ad_tracking")
    private boolean limitAdTracking;
    @SerializedName("brand")
    private String brand;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("device")
    private String device;
    @SerializedName("mobile_model")
    private String model;
    /**
     * A camelCase key like widthPixels. Both are ints sent as 0 when unset.
     */
    @SerializedName("heightPixels")
    private int heightPixels;
    @SerializedName("widthPixels")
    private int widthPixels;
    @SerializedName("display_country")
    private String displayCountry;
    /**
     * RAM and storage sizes are longs so large byte counts fit. Each one goes out as 0 when it was
     * never set.
     */
    @SerializedName("total_ram")
    private long ramTotal;
    @SerializedName("available_ram")
    private long ramAvailable;
    @SerializedName("total_internal_storage")
    private long totalInternalSize;
    @SerializedName("available_internal_storage")
    private long availableInternalSize;
    /**
     * The JSON key is camelCase, unlike most keys here. It is always sent, as false when unset.
     */
    @SerializedName("hasPermanentMenuKey")
    private boolean hasPermanentMenuKey;
    /**
     * Declared as List<Object>, so Gson serializes each element by its runtime type. The element
     * shape is whatever the caller puts in.
     */
    @SerializedName("deviceInputTypeArray")
    private List<Object> deviceInputTypeArray;
    /**
     * Same as the input-type list: elements are serialized by runtime type, and the list is held
     * by reference.
     */
    @SerializedName("deviceLocaleArray")
    private List<Object> deviceLocaleArray;
    @SerializedName("display_language")
    private String displayLanguage;
    @SerializedName("supported_abis")
    private String supportedAbis;
    @SerializedName("google_advertising_id")
    private String advertisingId;
    @SerializedName("device_fingerprint")
    private String fingerprint;
    /**
     * Sent as "os_version" although it holds an int named sdk. Keep it an int so the JSON type
     * does not change.
     */
    @SerializedName("os_version")
    private int sdk;
    @SerializedName("total_external_storage")
    private long totalExternalSize;
    @SerializedName("available_external_storage")
    private long availableExternalSize;
    @SerializedName("serial")
    private String serial;
    @SerializedName("hash")
    private String hash;
    /**
     * Sent as 0 when never set.
     */
    @SerializedName("boot_count")
    private int bootCount;
    /**
     * Milliseconds, per the existing note. Keep it a long so large values do not overflow an int.
     */
    @SerializedName("elapsed_time_millis")
    private long elapsedTime;// in ms
    /**
     * A long like the elapsed time. Its unit is set by whoever calls the setter.
     */
    @SerializedName("last_os_updated_at")
    private long osLastUpdatedAt;
    @SerializedName("subscriber_id")
    private String subscriberId;
    @SerializedName("active_network_type_name")
    private String typeName;
    @SerializedName("active_network_sub_type_name")
    private String subTypeName;
    @SerializedName("active_network_state_name")
    private String stateName;
    @SerializedName("active_network_extra_info")
    private String extraInfo;
    @SerializedName("active_network_reason")
    private String reason;
    @SerializedName("wifi_ssid")
    private String ssId;
    @SerializedName("network_type")
    private String networkType;
    @SerializedName("subtypeList")
    private String subtypeList;
    /**
     * An int, so it is sent as 0 when unset, and any leading zeros in the code are lost.
     */
    @SerializedName("mcc")
    private int mcc;
    /**
     * Stored as an int, so leading zeros are lost in the same way.
     */
    @SerializedName("mnc")
    private int mnc;
    @SerializedName("network_mode")
    private String preferredNetworkMode;
    @SerializedName("time_zone_name")
    private String timeZoneName;
    /**
     * Sent as 0 when never set.
     */
    @SerializedName("wifi_link_speed")
    private int linkSpeed;
    /**
     * The JSON key is "device_id", not "imei", so searching the payload for the field name will
     * not find it.
     */
    @SerializedName("device_id")
    private String imei;

    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands the same list
     * back. Changes made to it before serialization will appear in the payload.
     */
    @SerializedName("batteryDataArray")
    private List<BatteryData2> batteryDataArray;

    /**
     * The first SIM group uses keys ending in _1 and the second group uses _2. Keep the two groups
     * parallel when adding or renaming a field.
     */
    @SerializedName("sim_country_iso_1")
    private String sCountryIso;
    @SerializedName("sim_carrier_name_1")
    private String sCarrierName;
    /**
     * An int that defaults to 0 when never set, so an unset slot index cannot be told apart from
     * slot 0 in the JSON.
     */
    @SerializedName("sim_slot_index_1")
    private int sIndex;
    @SerializedName("sim_number_1")
    private String sNumber;
    @SerializedName("sim_data_roaming_1")
    private String sDataRoaming;
    @SerializedName("sim_country_iso_2")
    private String sCountryIso2;
    @SerializedName("sim_carrier_name_2")
    private String sCarrierName2;
    /**
     * The second slot index also defaults to 0 when unset, the same as the first.
     */
    @SerializedName("sim_slot_index_2")
    private int sIndex2;
    @SerializedName("sim_number_2")
    private String sNumber2;
    @SerializedName("sim_data_roaming_2")
    private String sDataRoaming2;
    @SerializedName("sim_id")
    private String simId;

    public String getAdvertisingId() {
        return advertisingId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public long getAvailableExternalSize() {
        return availableExternalSize;
    }

    public long getAvailableInternalSize() {
        return availableInternalSize;
    }

    /**
     * Returns the stored list itself, which is null until setBatteryDataArray is called.
     */
    public List<BatteryData2> getBatteryDataArray() {
        return batteryDataArray;
    }

    public int getBootCount() {
        return bootCount;
    }

    public String getBrand() {
        return brand;
    }

    public String getDevice() {
        return device;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Object> getDeviceInputTypeArray() {
        return deviceInputTypeArray;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<Object> getDeviceLocaleArray() {
        return deviceLocaleArray;
    }

    public String getDisplayCountry() {
        return displayCountry;
    }

    public String getDisplayLanguage() {
        return displayLanguage;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getHash() {
        return hash;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    public String getImei() {
        return imei;
    }

    public int getLinkSpeed() {
        return linkSpeed;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }

    public String getModel() {
        return model;
    }

    public String getNetworkType() {
        return networkType;
    }

    public long getOsLastUpdatedAt() {
        return osLastUpdatedAt;
    }

    public String getPreferredNetworkMode() {
        return preferredNetworkMode;
    }

    public long getRamAvailable() {
        return ramAvailable;
    }

    public long getRamTotal() {
        return ramTotal;
    }

    public String getReason() {
        return reason;
    }

    public int getSdk() {
        return sdk;
    }

    public String getSerial() {
        return serial;
    }

    public String getSimId() {
        return simId;
    }

    public String getSsId() {
        return ssId;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getSubtypeList() {
        return subtypeList;
    }

    public String getSupportedAbis() {
        return supportedAbis;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public long getTotalExternalSize() {
        return totalExternalSize;
    }

    public long getTotalInternalSize() {
        return totalInternalSize;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    /**
     * Getter and setter names for the SIM fields keep the field's leading lowercase "s"
     * (getsCarrierName). Renaming them changes the public accessors but not the JSON keys.
     */
    public String getsCarrierName() {
        return sCarrierName;
    }

    public String getsCarrierName2() {
        return sCarrierName2;
    }

    public String getsCountryIso() {
        return sCountryIso;
    }

    public String getsCountryIso2() {
        return sCountryIso2;
    }

    public String getsDataRoaming() {
        return sDataRoaming;
    }

    public String getsDataRoaming2() {
        return sDataRoaming2;
    }

    public int getsIndex() {
        return sIndex;
    }

    public int getsIndex2() {
        return sIndex2;
    }

    public String getsNumber() {
        return sNumber;
    }

    public String getsNumber2() {
        return sNumber2;
    }

    /**
     * The boolean getter names are "is" plus the field name, giving isHasPermanentMenuKey.
     */
    public boolean isHasPermanentMenuKey() {
        return hasPermanentMenuKey;
    }

    public boolean isLimitAdTracking() {
        return limitAdTracking;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAvailableExternalSize(long availableExternalSize) {
        this.availableExternalSize = availableExternalSize;
    }

    public void setAvailableInternalSize(long availableInternalSize) {
        this.availableInternalSize = availableInternalSize;
    }

    /**
     * Keeps the passed list without copying it. Passing null means the key is left out of the
     * JSON.
     */
    public void setBatteryDataArray(List<BatteryData2> batteryDataArray) {
        this.batteryDataArray = batteryDataArray;
    }

    public void setBootCount(int bootCount) {
        this.bootCount = bootCount;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Keeps the passed list without copying it.
     */
    public void setDeviceInputTypeArray(List<Object> deviceInputTypeArray) {
        this.deviceInputTypeArray = deviceInputTypeArray;
    }

    /**
     * Keeps the passed list without copying it.
     */
    public void setDeviceLocaleArray(List<Object> deviceLocaleArray) {
        this.deviceLocaleArray = deviceLocaleArray;
    }

    public void setDisplayCountry(String displayCountry) {
        this.displayCountry = displayCountry;
    }

    public void setDisplayLanguage(String displayLanguage) {
        this.displayLanguage = displayLanguage;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setHasPermanentMenuKey(boolean hasPermanentMenuKey) {
        this.hasPermanentMenuKey = hasPermanentMenuKey;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHeightPixels(int heightPixels) {
        this.heightPixels = heightPixels;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    public void setLinkSpeed(int linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMcc(int mcc) {
        this.mcc = mcc;
    }

    public void setMnc(int mnc) {
        this.mnc = mnc;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOsLastUpdatedAt(long osLastUpdatedAt) {
        this.osLastUpdatedAt = osLastUpdatedAt;
    }

    public void setPreferredNetworkMode(String preferredNetworkMode) {
        this.preferredNetworkMode = preferredNetworkMode;
    }

    public void setRamAvailable(long ramAvailable) {
        this.ramAvailable = ramAvailable;
    }

    public void setRamTotal(long ramTotal) {
        this.ramTotal = ramTotal;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setSsId(String ssId) {
        this.ssId = ssId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setSubtypeList(String subtypeList) {
        this.subtypeList = subtypeList;
    }

    public void setSupportedAbis(String supportedAbis) {
        this.supportedAbis = supportedAbis;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public void setTotalExternalSize(long totalExternalSize) {
        this.totalExternalSize = totalExternalSize;
    }

    public void setTotalInternalSize(long totalInternalSize) {
        this.totalInternalSize = totalInternalSize;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }

    public void setsCarrierName(String sCarrierName) {
        this.sCarrierName = sCarrierName;
    }

    public void setsCarrierName2(String sCarrierName2) {
        this.sCarrierName2 = sCarrierName2;
    }

    public void setsCountryIso(String sCountryIso) {
        this.sCountryIso = sCountryIso;
    }

    public void setsCountryIso2(String sCountryIso2) {
        this.sCountryIso2 = sCountryIso2;
    }

    public void setsDataRoaming(String sDataRoaming) {
        this.sDataRoaming = sDataRoaming;
    }

    public void setsDataRoaming2(String sDataRoaming2) {
        this.sDataRoaming2 = sDataRoaming2;
    }

    public void setsIndex(int sIndex) {
        this.sIndex = sIndex;
    }

    public void setsIndex2(int sIndex2) {
        this.sIndex2 = sIndex2;
    }

    public void setsNumber(String sNumber) {
        this.sNumber = sNumber;
    }

    public void setsNumber2(String sNumber2) {
        this.sNumber2 = sNumber2;
    }
}
