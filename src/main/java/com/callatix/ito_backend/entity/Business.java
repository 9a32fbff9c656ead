/*
 * Maps the business table: one row per work number, linked to the owning user and holding a
 * debtor, a creation time, start and end dates and two file references. BusinessItem copies every
 * field except the user link, and BusinessDao looks rows up by work number or by user id.
 */
package com.callatix.ito_backend.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name = "business")
public class Business {
    /**
     * The work number is the primary key and has no generator, so it must be set before saving;
     * saving with a work number that already exists updates that row.
     */
    @Id
    @Column(name = "worknum")
    private String workNum;

    @ManyToOne
    @JoinColumn(name = "userid", referencedColumnName = "userid")
    private User user;

    @Column(name = "debtor")
    private String debtor;

    /**
     * Held as a Long, unlike the start and end dates, which are Date values.
     */
    @Column(name = "createtime")
    private Long createTime;

    @Column(name = "startdate")
    private Date startDate;

    @Column(name = "enddate")
    private Date endDate;

    @Column(name = "debtfile")
    private String debtFile;

    @Column(name = "watchfile")
    private String watchFile;

    public String getWorkNum() {
        return workNum;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getDebtor() {
        return debtor;
    }

    public void setDebtor(String debtor) {
        this.debtor = debtor;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getDebtFile() {
        return debtFile;
    }

    public void setDebtFile(String debtFile) {
        this.debtFile = debtFile;
    }

    public String getWatchFile() {
        return watchFile;
    }

    public void setWatchFile(String watchFile) {
        this.watchFile = watchFile;
    }
}
