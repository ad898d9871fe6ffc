/*
 * Holds one response's dashboard data as nine lists of small item records, and each list starts
 * empty so code reading an absent section gets no entries rather than null. Every item type is a
 * plain mutable holder with non-null defaults of zero, false or an empty string, and none has
 * methods, so no call order or shared state applies.
 */
package com.talvovan.network.resp.resourcecenter

class GetMainUserToolsInfoResp {
    /**
     * The property is typed as a read-only List, so callers replace a whole section by assigning a
     * new list through the var.
     */
    var tools: List<UserToolDto> = arrayListOf()
    var places: List<PlaceSimpleDto> = arrayListOf()
    var trains: List<TrainSimpleDto> = arrayListOf()
    var personTrains: List<TrainSimpleDto> = arrayListOf()
    var chargeQrCodes: List<MyChareQrCodeDto> = arrayListOf()
    var clubs: List<ClubSimpleDto> = arrayListOf()
    var enterpriseActivityHealths: List<EnterpriseActivityHealthDto> = arrayListOf()
    var gameRanks: List<GameRankDto> = arrayListOf()
    var bussinessAnalysises: List<BusinessAnalysisDto> = arrayListOf()

    /**
     * The item classes are nested in the companion object, which lets the properties above name
     * them without qualification.
     */
    companion object{
        class UserToolDto {
            var categoryId: Int = 0
            var toolId: Long = 0
            var cover: String = ""
            var url: String = ""
            var name: String = ""
            var categoryName: String =""
        }

        class BusinessAnalysisDto {
            var profit: Long = 0L
            var profitMon: Long = 0L
            /**
             * Both ratios are inferred as Float from the 0.0F literal, while the two profit
             * figures above are Long.
             */
            var profitMonRatio = 0.0F
            var profitRatio = 0.0F
            var bussinessAnalysisName: String = ""
            var logoUrl: String = ""
            var url: String = ""
        }

        class PlaceSimpleDto {
            /**
             * The two direction flags are Booleans, while the percentages and weekDigest below are
             * kept as Strings, not numbers.
             */
            var digestUpOrNot: Boolean = false
            var incomeUpOrNot: Boolean = false
            var placeId: Long = 0L
            var weekAmount: Double = 0.0
            var placeName: String = ""
            var logoUrl: String = ""
            var incomePercent: String = ""
            var weekDigest: String = ""
            var digestPercent: String = ""
            var url: String = ""
        }

        class TrainSimpleDto {
            var amount: Long = 0
            var studentCount: Long = 0
            var trainName: String = ""
            var logoUrl: String = ""
            var url: String = ""
        }

        class MyChareQrCodeDto {
            var userId: Long =0L
            var url: String = ""
            var logoUrl: String = ""
            var name: String =""
        }

        class ClubSimpleDto {
            var actMonth: Int =0
            var actNum: Int =0
            var clubId: Long =0L
            var clubName:String =""
            var logoUrl: String =""
            var clubAmount: String =""
            var url: String =""
        }

        class EnterpriseActivityHealthDto {
            var healthAmount: Long = 0L
            var signActivityNum: Int =0
            var activityName: String =""
            var logoUrl: String =""
            var url: String =""
        }

        class GameRankDto {
            var currentRank: Int = 0
            /**
             * incrOrDecNum is a plain Int, and isUpOrNot is a separate Boolean beside it.
             */
            var incrOrDecNum: Int = 0
            var isUpOrNot: Boolean = false
            var mainTitle: String = ""
            var logoUrl: String = ""
            var gameTitle: String = ""
            var url: String = ""
        }
    }



}
