/*
 * Serializable description of a calendar item: type and status reference values, owning tenant,
 * creator, multilingual title and text, location, a from/to time range with a reminder, and nested
 * participant and agenda lists. Each nested entry is its own DTO (CalendarItemParticipantDTO,
 * CalendarItemAgendaDTO), so an item with its people and agenda travels as one object graph.
 * Accessors store and return values as given, without checks or copies.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Jackson skips null fields here and in the nested participant and agenda DTOs, which carry the
 * same setting, so a partly filled item serializes only what was set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CalendarItemDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private GlobalRefDataDTO type;

	private CustomTenantDTO tenant;

	private GlobalRefDataDTO calendarItemStatus;

	/**
	 * This is a boxed Boolean, so it has three states: true, false, and null for not set, which
	 * Jackson then omits.
	 */
	private Boolean allDay;

	private CustomUserDTO calendarCreator;

	/**
	 * Title and text are held as lists of MLTextDTO rather than a single String.
	 */
	private List<MLTextDTO> title;

	private List<MLTextDTO> text;

	private String location;

	/**
	 * java.util.Date values are mutable, and the accessors hand out the same instance, so changing
	 * a returned date changes this item. Nothing here checks that fromDateTime precedes
	 * toDateTime.
	 */
	private Date fromDateTime;

	private Date toDateTime;

	/**
	 * This is the item-level reminder; each participant has its own reminder field in
	 * CalendarItemParticipantDTO.
	 */
	private Date reminder;

	private List<CalendarItemParticipantDTO> calendarItemParticipantList;

	private List<CalendarItemAgendaDTO> calendarItemAgendaList;

	public Date getReminder() {
		return reminder;
	}

	public void setReminder(Date reminder) {
		this.reminder = reminder;
	}

	public Date getToDateTime() {
		return toDateTime;
	}

	public void setToDateTime(Date toDateTime) {
		this.toDateTime = toDateTime;
	}

	public Date getFromDateTime() {
		return fromDateTime;
	}

	public void setFromDateTime(Date fromDateTime) {
		this.fromDateTime = fromDateTime;
	}

	public GlobalRefDataDTO getCalendarItemStatus() {
		return calendarItemStatus;
	}

	public void setCalendarItemStatus(GlobalRefDataDTO calendarItemStatus) {
		this.calendarItemStatus = calendarItemStatus;
	}

	public Boolean getAllDay() {
		return allDay;
	}

	public void setAllDay(Boolean allDay) {
		this.allDay = allDay;
	}

	public GlobalRefDataDTO getType() {
		return type;
	}

	public void setType(GlobalRefDataDTO type) {
		this.type = type;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public CustomTenantDTO getTenant() {
		return tenant;
	}

	public void setTenant(CustomTenantDTO tenant) {
		this.tenant = tenant;
	}

	public CustomUserDTO getCalendarCreator() {
		return calendarCreator;
	}

	public void setCalendarCreator(CustomUserDTO calendarCreator) {
		this.calendarCreator = calendarCreator;
	}

	public List<CalendarItemParticipantDTO> getCalendarItemParticipantList() {
		return calendarItemParticipantList;
	}

	public void setCalendarItemParticipantList(List<CalendarItemParticipantDTO> calendarItemParticipantList) {
		this.calendarItemParticipantList = calendarItemParticipantList;
	}

	public List<MLTextDTO> getText() {
		return text;
	}

	public void setText(List<MLTextDTO> text) {
		this.text = text;
	}

	public List<MLTextDTO> getTitle() {
		return title;
	}

	public void setTitle(List<MLTextDTO> title) {
		this.title = title;
	}

	public List<CalendarItemAgendaDTO> getCalendarItemAgendaList() {
		return calendarItemAgendaList;
	}

	public void setCalendarItemAgendaList(List<CalendarItemAgendaDTO> calendarItemAgendaList) {
		this.calendarItemAgendaList = calendarItemAgendaList;
	}

}
