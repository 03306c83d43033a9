/*
 * Groups one heading with its list of Field entries. Each Field describes one profile input by its
 * title, current value, form type, field id and choice text, plus two integer flags.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * One section of the extended profile: a heading and its editable fields.
 */
public class UserProfileItem {
    private String title;
    private List<Field> items;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<Field> getItems() { return items; }
    public void setItems(List<Field> items) { this.items = items; }

    /**
     * One input within the section, holding its display title and its current value.
     */
    public static class Field {
        private String title;
        private String value;
        /**
         * required and unchangeable are ints, so a field whose data leaves them out reads as 0 for
         * both.
         */
        private int required;
        private int unchangeable;
        /**
         * The form type and the choices are kept as plain strings; this class does not interpret
         * them.
         */
        private String formtype;
        private String fieldid;
        private String choices;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public int getRequired() { return required; }
        public void setRequired(int required) { this.required = required; }
        public int getUnchangeable() { return unchangeable; }
        public void setUnchangeable(int unchangeable) { this.unchangeable = unchangeable; }
        public String getFormtype() { return formtype; }
        public void setFormtype(String formtype) { this.formtype = formtype; }
        public String getFieldid() { return fieldid; }
        public void setFieldid(String fieldid) { this.fieldid = fieldid; }
        public String getChoices() { return choices; }
        public void setChoices(String choices) { this.choices = choices; }
    }
}
