/*
 * Carries the request fields for many different calls in one bean: a caller sets the few fields
 * its call uses and Gson serialises the bean by reading the fields through reflection, not through
 * the accessors. Every field is a reference type, so an untouched field stays null rather than
 * taking a zero or false default. The accessors only store and return values, with no checks or
 * conversions.
 */
package com.jallaza.travel.geelytravel.net.request;

import java.util.List;

/**
 * The shared JSON request body: callers set only the fields a call needs; Gson leaves unset (null)
 * fields out of the JSON.
 */
public class CommonRequestBody {
    /**
     * With Gson's default naming each field name is used as the JSON key exactly as written, so
     * renaming a field changes the key the server receives.
     */
    private String account;
    private String password;
    private String type;
    private String contact;
    private String passengerCode;
    /**
     * Ids are boxed Long rather than long because a primitive would default to 0 and be sent as
     * "sceneId":0 on every call, while a null Long is simply absent.
     */
    private Long sceneId;
    private Long tripId;
    private String bookType;
    private String airlineCode;
    private String airlineName;
    private String clubId;
    private String clubName;
    private String cardNumber;
    private String arrivalCityCode;
    private String originCityCode;
    private String arrivalAirportCode;
    private String departureAirportCode;
    /**
     * Declared as Object, so Gson writes whatever runtime value was set: a String gives a JSON
     * string, a Long a number and a Map a nested object, so the JSON type depends on what the
     * caller passed.
     */
    private Object arrivalDateTime;
    private Object departureDateTime;
    private Object agreement;
    private String cabinClass;
    private String cabinClassName;
    private String cabinCode;
    /**
     * cabinType, codeShare and discountAmount follow the same Object rule, so their JSON type also
     * depends on the caller.
     */
    private Object cabinType;
    private Object codeShare;
    private Object discountAmount;
    /**
     * A boxed Integer keeps an unset rate out of the body instead of sending 0, so a real rate of
     * 0 must be set explicitly to appear.
     */
    private Integer discountRate;
    private String marketingAirlineCode;
    private String marketingFlightNumber;
    private String flightNumber;
    /**
     * rangeType and rangeTypeCode are independent fields, and setting one does not fill the other.
     */
    private Integer rangeType;
    private String rangeTypeCode;
    /**
     * As a Boolean this has three states: null omits the key, while both true and false are sent.
     */
    private Boolean selectComplementType;
    private String selectedMessage;
    private String violationAirTicketCode;
    private String violationMessage;
    private String orderSeq;
    /**
     * Time values are plain Long numbers with no unit or time-zone conversion here, so the
     * caller's number is sent as is.
     */
    private Long startDate;
    /**
     * Gson writes a Double in its decimal form, so setPrice(100.0) is sent as 100.0, not 100.
     */
    private Double price;
    private Long ticketId;
    private String willType;
    private String reasonCode;
    private Long arriveTime;
    private Long departTime;
    /**
     * Like price, a Double that is left out when null and written in decimal form when set.
     */
    private Double newTicketPrice;
    private Object changeReasonResponse;
    private Long medalId;
    private Long hotelId;
    private String messageId;
    private String messageType;
    private String entrustType;
    /**
     * entrustDateStart and entrustDateEnd are set separately, and nothing here checks that the
     * start comes before the end.
     */
    private Long entrustDateStart;
    private Long entrustDateEnd;
    private String userCode;
    private String fingerprintPassword;
    private String feedback;
    private String feedbackModule;
    /**
     * An empty list is written as [] rather than omitted; only a null list drops the key.
     */
    private List<String> images;
    private String oldPassword;
    private String newPassword;
    private String checkInCode;
    private Long cityId;
    /**
     * Each Registration is written as a nested object with the keys registrationId and deviceType;
     * a null registrationId drops only that key inside its element.
     */
    private List<Registration> registrationList;

    /**
     * Because Gson reads the fields directly, logic added to a getter or setter does not change
     * the JSON.
     */
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public String getPassengerCode() { return passengerCode; }
    public void setPassengerCode(String passengerCode) { this.passengerCode = passengerCode; }
    /**
     * Setters accept null, which clears a field so it is left out again on the next serialisation.
     */
    public Long getSceneId() { return sceneId; }
    public void setSceneId(Long sceneId) { this.sceneId = sceneId; }
    public Long getTripId() { return tripId; }
    public void setTripId(Long tripId) { this.tripId = tripId; }
    public String getBookType() { return bookType; }
    public void setBookType(String bookType) { this.bookType = bookType; }
    public String getAirlineCode() { return airlineCode; }
    public void setAirlineCode(String airlineCode) { this.airlineCode = airlineCode; }
    public String getAirlineName() { return airlineName; }
    public void setAirlineName(String airlineName) { this.airlineName = airlineName; }
    public String getClubId() { return clubId; }
    public void setClubId(String clubId) { this.clubId = clubId; }
    public String getClubName() { return clubName; }
    public void setClubName(String clubName) { this.clubName = clubName; }
    public String getCardNumber() { return cardNumber; }
    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
    public String getArrivalCityCode() { return arrivalCityCode; }
    public void setArrivalCityCode(String arrivalCityCode) { this.arrivalCityCode = arrivalCityCode; }
    public String getOriginCityCode() { return originCityCode; }
    public void setOriginCityCode(String originCityCode) { this.originCityCode = originCityCode; }
    public String getArrivalAirportCode() { return arrivalAirportCode; }
    public void setArrivalAirportCode(String arrivalAirportCode) { this.arrivalAirportCode = arrivalAirportCode; }
    public String getDepartureAirportCode() { return departureAirportCode; }
    public void setDepartureAirportCode(String departureAirportCode) { this.departureAirportCode = departureAirportCode; }
    /**
     * Getters for Object fields return the value exactly as it was set, so callers must cast it
     * back to the type they stored.
     */
    public Object getArrivalDateTime() { return arrivalDateTime; }
    public void setArrivalDateTime(Object arrivalDateTime) { this.arrivalDateTime = arrivalDateTime; }
    public Object getDepartureDateTime() { return departureDateTime; }
    public void setDepartureDateTime(Object departureDateTime) { this.departureDateTime = departureDateTime; }
    public Object getAgreement() { return agreement; }
    public void setAgreement(Object agreement) { this.agreement = agreement; }
    public String getCabinClass() { return cabinClass; }
    public void setCabinClass(String cabinClass) { this.cabinClass = cabinClass; }
    public String getCabinClassName() { return cabinClassName; }
    public void setCabinClassName(String cabinClassName) { this.cabinClassName = cabinClassName; }
    public String getCabinCode() { return cabinCode; }
    public void setCabinCode(String cabinCode) { this.cabinCode = cabinCode; }
    public Object getCabinType() { return cabinType; }
    public void setCabinType(Object cabinType) { this.cabinType = cabinType; }
    public Object getCodeShare() { return codeShare; }
    public void setCodeShare(Object codeShare) { this.codeShare = codeShare; }
    public Object getDiscountAmount() { return discountAmount; }
    public void setDiscountAmount(Object discountAmount) { this.discountAmount = discountAmount; }
    /**
     * Unboxing a null result, for example int r = getDiscountRate() on an unset body, throws
     * NullPointerException, and the same holds for every boxed getter here.
     */
    public Integer getDiscountRate() { return discountRate; }
    public void setDiscountRate(Integer discountRate) { this.discountRate = discountRate; }
    public String getMarketingAirlineCode() { return marketingAirlineCode; }
    public void setMarketingAirlineCode(String marketingAirlineCode) { this.marketingAirlineCode = marketingAirlineCode; }
    public String getMarketingFlightNumber() { return marketingFlightNumber; }
    public void setMarketingFlightNumber(String marketingFlightNumber) { this.marketingFlightNumber = marketingFlightNumber; }
    public String getFlightNumber() { return flightNumber; }
    public void setFlightNumber(String flightNumber) { this.flightNumber = flightNumber; }
    public Integer getRangeType() { return rangeType; }
    public void setRangeType(Integer rangeType) { this.rangeType = rangeType; }
    public String getRangeTypeCode() { return rangeTypeCode; }
    public void setRangeTypeCode(String rangeTypeCode) { this.rangeTypeCode = rangeTypeCode; }
    /**
     * Testing getSelectComplementType() directly in an if unboxes it and throws
     * NullPointerException when the field was never set.
     */
    public Boolean getSelectComplementType() { return selectComplementType; }
    public void setSelectComplementType(Boolean selectComplementType) { this.selectComplementType = selectComplementType; }
    public String getSelectedMessage() { return selectedMessage; }
    public void setSelectedMessage(String selectedMessage) { this.selectedMessage = selectedMessage; }
    public String getViolationAirTicketCode() { return violationAirTicketCode; }
    public void setViolationAirTicketCode(String violationAirTicketCode) { this.violationAirTicketCode = violationAirTicketCode; }
    public String getViolationMessage() { return violationMessage; }
    public void setViolationMessage(String violationMessage) { this.violationMessage = violationMessage; }
    public String getOrderSeq() { return orderSeq; }
    public void setOrderSeq(String orderSeq) { this.orderSeq = orderSeq; }
    public Long getStartDate() { return startDate; }
    public void setStartDate(Long startDate) { this.startDate = startDate; }
    public Double getPrice() { return price; }
    public void setPrice(Double price) { this.price = price; }
    public Long getTicketId() { return ticketId; }
    public void setTicketId(Long ticketId) { this.ticketId = ticketId; }
    public String getWillType() { return willType; }
    public void setWillType(String willType) { this.willType = willType; }
    public String getReasonCode() { return reasonCode; }
    public void setReasonCode(String reasonCode) { this.reasonCode = reasonCode; }
    public Long getArriveTime() { return arriveTime; }
    public void setArriveTime(Long arriveTime) { this.arriveTime = arriveTime; }
    public Long getDepartTime() { return departTime; }
    public void setDepartTime(Long departTime) { this.departTime = departTime; }
    public Double getNewTicketPrice() { return newTicketPrice; }
    public void setNewTicketPrice(Double newTicketPrice) { this.newTicketPrice = newTicketPrice; }
    public Object getChangeReasonResponse() { return changeReasonResponse; }
    public void setChangeReasonResponse(Object changeReasonResponse) { this.changeReasonResponse = changeReasonResponse; }
    public Long getMedalId() { return medalId; }
    public void setMedalId(Long medalId) { this.medalId = medalId; }
    public Long getHotelId() { return hotelId; }
    public void setHotelId(Long hotelId) { this.hotelId = hotelId; }
    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getMessageType() { return messageType; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public String getEntrustType() { return entrustType; }
    public void setEntrustType(String entrustType) { this.entrustType = entrustType; }
    public Long getEntrustDateStart() { return entrustDateStart; }
    public void setEntrustDateStart(Long entrustDateStart) { this.entrustDateStart = entrustDateStart; }
    public Long getEntrustDateEnd() { return entrustDateEnd; }
    public void setEntrustDateEnd(Long entrustDateEnd) { this.entrustDateEnd = entrustDateEnd; }
    public String getUserCode() { return userCode; }
    public void setUserCode(String userCode) { this.userCode = userCode; }
    public String getFingerprintPassword() { return fingerprintPassword; }
    public void setFingerprintPassword(String fingerprintPassword) { this.fingerprintPassword = fingerprintPassword; }
    public String getFeedback() { return feedback; }
    public void setFeedback(String feedback) { this.feedback = feedback; }
    public String getFeedbackModule() { return feedbackModule; }
    public void setFeedbackModule(String feedbackModule) { this.feedbackModule = feedbackModule; }
    /**
     * The setter stores the caller's list reference, so this returns that same list, and adding to
     * it through either reference changes the next serialised body.
     */
    public List<String> getImages() { return images; }
    public void setImages(List<String> images) { this.images = images; }
    public String getOldPassword() { return oldPassword; }
    public void setOldPassword(String oldPassword) { this.oldPassword = oldPassword; }
    public String getNewPassword() { return newPassword; }
    public void setNewPassword(String newPassword) { this.newPassword = newPassword; }
    public String getCheckInCode() { return checkInCode; }
    public void setCheckInCode(String checkInCode) { this.checkInCode = checkInCode; }
    public Long getCityId() { return cityId; }
    public void setCityId(Long cityId) { this.cityId = cityId; }
    /**
     * As with images, the stored list is returned as is, so editing it changes the registrations
     * sent.
     */
    public List<Registration> getRegistrationList() { return registrationList; }
    public void setRegistrationList(List<Registration> registrationList) { this.registrationList = registrationList; }
}
