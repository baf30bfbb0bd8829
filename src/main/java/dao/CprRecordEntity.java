/*
 * Immutable value for one cpr_records row, built by the query mapper in CprRecordCallable and
 * bound column by column by the insertion adapter. equals and hashCode cover all twelve fields, so
 * two entities read from the same row compare equal, and cprMessage is compared by the list's own
 * equals.
 */
package dao;

import java.util.List;
import java.util.Objects;

public final class CprRecordEntity {
    /**
     * Bound through nullif(?, 0) on insert, so a value of 0 reaches the table as NULL.
     */
    public final int primaryKey;
    public final String id;
    public final String fileName;
    public final long startTimeUnix;
    public final String startTime;
    public final long endTimeUnix;
    public final String endTime;
    public final String durationTime;
    /**
     * Raw List, stored as JSON text by the dao's converter and read back through
     * CprMessageConverter.fromJson.
     */
    public final List cprMessage;
    public final String age;
    public final String gender;
    public final String country;

    public CprRecordEntity(int primaryKey, String id, String fileName, long startTimeUnix, String startTime, long endTimeUnix, String endTime, String durationTime, List cprMessage, String age, String gender, String country) {
        this.primaryKey = primaryKey;
        this.id = id;
        this.fileName = fileName;
        this.startTimeUnix = startTimeUnix;
        this.startTime = startTime;
        this.endTimeUnix = endTimeUnix;
        this.endTime = endTime;
        this.durationTime = durationTime;
        this.cprMessage = cprMessage;
        this.age = age;
        this.gender = gender;
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference check short-circuits; each field is then compared in declaration order,
        // with Objects.equals, so two null strings match.
        if(this == other) {
            return true;
        }
        if(!(other instanceof CprRecordEntity)) {
            return false;
        }
        if(this.primaryKey != ((CprRecordEntity)other).primaryKey) {
            return false;
        }
        if(!Objects.equals(this.id, ((CprRecordEntity)other).id)) {
            return false;
        }
        if(!Objects.equals(this.fileName, ((CprRecordEntity)other).fileName)) {
            return false;
        }
        if(this.startTimeUnix != ((CprRecordEntity)other).startTimeUnix) {
            return false;
        }
        if(!Objects.equals(this.startTime, ((CprRecordEntity)other).startTime)) {
            return false;
        }
        if(this.endTimeUnix != ((CprRecordEntity)other).endTimeUnix) {
            return false;
        }
        if(!Objects.equals(this.endTime, ((CprRecordEntity)other).endTime)) {
            return false;
        }
        if(!Objects.equals(this.durationTime, ((CprRecordEntity)other).durationTime)) {
            return false;
        }
        if(!Objects.equals(this.cprMessage, ((CprRecordEntity)other).cprMessage)) {
            return false;
        }
        if(!Objects.equals(this.age, ((CprRecordEntity)other).age)) {
            return false;
        }
        if(!Objects.equals(this.gender, ((CprRecordEntity)other).gender)) {
            return false;
        }
        if(!Objects.equals(this.country, ((CprRecordEntity)other).country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold over the same fields that equals compares, so equal entities
        // hash alike; int overflow simply wraps. With every field 0 or null, the result is 0.
        int result = this.primaryKey * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.fileName == null ? 0 : this.fileName.hashCode())) * 31;
        // A long is folded to an int by xoring its high and low halves: startTimeUnix 4294967296
        // (1 shifted left 32) gives 4294967296 ^ 1 = 4294967297, which casts to the int 1.
        result = ((result + (int)(this.startTimeUnix ^ this.startTimeUnix >>> 32)) * 31 + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        result = ((result + (int)(this.endTimeUnix ^ this.endTimeUnix >>> 32)) * 31 + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31;
        result = (result + (this.durationTime == null ? 0 : this.durationTime.hashCode())) * 31;
        result = (result + (this.cprMessage == null ? 0 : this.cprMessage.hashCode())) * 31;
        result = (result + (this.age == null ? 0 : this.age.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        // The last field is added without a further multiply.
        return result + (this.country == null ? 0 : this.country.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as null, and cprMessage prints through the list's own toString.
        return "CprRecordEntity(primaryKey=" + this.primaryKey + ", id=" + this.id + ", fileName=" + this.fileName + ", startTimeUnix=" + this.startTimeUnix + ", startTime=" + this.startTime + ", endTimeUnix=" + this.endTimeUnix + ", endTime=" + this.endTime + ", durationTime=" + this.durationTime + ", cprMessage=" + this.cprMessage + ", age=" + this.age + ", gender=" + this.gender + ", country=" + this.country + ")";
    }
}
